/*
 * Binds one PhoneResourcesItem into a row of the information phones list, setting its title, text,
 * an icon chosen by the item's id and an accessibility description for the title. The views are
 * looked up once in the constructor, and decorate runs again for every item a reused row shows.
 * For that reason decorate first restores the default background, link icon and clickability
 * before the fax case can change them. createViewHolder inflates the row layout with the parent's
 * context and does not attach it to the parent.
 */
package cat.gencat.mobi.gencatapp.presentation.information.phones

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.domain.business.information.PhoneResourcesItem
import cat.gencat.mobi.gencatapp.presentation.general.GeneralViewHolder

class InformationPhonesActivityHolder(val view: View) : GeneralViewHolder<PhoneResourcesItem>(view) {

    private val phoneActivityImage: ImageView = view.findViewById(R.id.phoneActivityImage)
    private val phoneActivityResourcesTitle: TextView =
        view.findViewById(cat.gencat.mobi.home.R.id.phoneActivityResourcesTitle)
    private val phoneActivityResourcesText: TextView = view.findViewById(R.id.phoneActivityResourcesText)
    private val itemPhoneBackground: ConstraintLayout = view.findViewById(R.id.item_phone_background)
    private val itemPhoneLinkIcon: ImageView = view.findViewById(R.id.item_phone_link_icon)
    /**
     * Captured in the constructor, before decorate has ever run, so it holds the layout's own
     * background and can be put back when a row that last showed the fax style is rebound.
     */
    private val itemPhoneDefaultBackground = itemPhoneBackground.background

    override fun decorate(item: PhoneResourcesItem, position: Int) {
        phoneActivityResourcesTitle.text = item.resourceTitle
        phoneActivityResourcesText.text = item.resourceText
        // Mail rows get a fixed string resource as their description. Every other title is spaced
        // out character by character, so "112" becomes " 1 1 2 ", with a space at both ends as
        // well.
        if (item.id == PhoneResourcesItem.ID_MAIL) {
            phoneActivityResourcesTitle.contentDescription =
                itemView.context.resources.getString(R.string.email_content_description)
        } else {
            // Puts a space between every character of the title
            phoneActivityResourcesTitle.contentDescription = item.resourceTitle.replace("", " ")
        }

        // The row styling of id 2 below is undone first, so a reused view gets its own look back.
        itemPhoneBackground.background = itemPhoneDefaultBackground
        itemPhoneLinkIcon.visibility = View.VISIBLE
        itemPhoneBackground.isClickable = true
        when (item.id) {
            PhoneResourcesItem.ID_PHONE -> phoneActivityImage.setImageResource(R.drawable.ic_phone)
            PhoneResourcesItem.ID_SMS -> phoneActivityImage.setImageResource(R.drawable.ic_chat)
            // Id 2 is shown as a non-clickable row with a flat background and no link icon.
            PhoneResourcesItem.ID_FAX -> {
                phoneActivityImage.setImageResource(R.drawable.ic_printer)
                // Loads a color resource as the background drawable. It replaces the default only
                // until the next decorate call restores it.
                itemPhoneBackground.background = ContextCompat.getDrawable(view.context, R.color.f5f5f5)
                itemPhoneLinkIcon.visibility = View.GONE
                itemPhoneBackground.isClickable = false
            }
            PhoneResourcesItem.ID_MAIL -> phoneActivityImage.setImageResource(R.drawable.ic_mail)
        }
    }

    companion object {
        fun createViewHolder(parent: ViewGroup?): GeneralViewHolder<PhoneResourcesItem> {
            val view =
                LayoutInflater.from(parent?.context)
                    .inflate(R.layout.item_information_phones_item, parent, false)
            return InformationPhonesActivityHolder(
                view
            )
        }
    }
}
