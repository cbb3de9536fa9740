package cat.gencat.mobi.gencatapp.presentation.information.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.domain.business.information.InformationItem
import cat.gencat.mobi.gencatapp.presentation.general.GeneralViewHolder
import cat.gencat.mobi.gencatapp.presentation.utils.changeTalkbackMessageOnClickAction

/**
 * Binds an InformationItem to a row: optional talkback override, disclosure icon, optional leading
 * icon, main and secondary text.
 */
class InformationHolder(val view: View) : GeneralViewHolder<InformationItem>(view) {
    /// Icon of the item.
    private val itemInformationIV = view.findViewById<ImageView>(R.id.itemInformationIV)
    /// Main text of the item.
    private val itemInformationMainText = view.findViewById<TextView>(R.id.itemInformationTV)
    /// Secondary text of the item.
    private val itemInformationSecondaryText = view.findViewById<TextView>(R.id.itemInformationText)
    /// Image view showing the disclosure icon.
    private val itemInfoOpenIcon =  view.findViewById<ImageView>(R.id.open_icon_iv)

    /**
     * Implementation of decorate method for this view holder.
     *
     * @see GeneralViewHolder.decorate
     */
    override fun decorate(item: InformationItem, position: Int) {
        item.talkbackAction?.let {
            view.changeTalkbackMessageOnClickAction(it)
        }
        // Without an explicit icon the arrow is set again, so a recycled row never keeps the icon
        // of a previous item.
        item.openIcon?.let {
            itemInfoOpenIcon.setImageResource(it)
        } ?: run {
            itemInfoOpenIcon.setImageResource(R.drawable.arrow_right)
        }

        // A null icon hides the image view entirely (GONE), letting the text take its space
        // instead of leaving an empty gap.
        item.icon?.let {
            itemInformationIV.visibility = View.VISIBLE
            itemInformationIV.setImageResource(it)
        } ?: run {
            itemInformationIV.visibility = View.GONE
        }
        itemInformationMainText.text = item.text

        // Separate the first character from the rest in the content description of phone numbers;
        // other rows have none, so a recycled row drops the previous one.
        itemInformationMainText.contentDescription = null
        item.text?.let { mainText ->
            if (mainText.contains("012") || mainText.contains("061")) {
                // Splits off the first character so the screen reader pauses after it, e.g.
                // "X012..." is read as "X 012...". An empty string never reaches here because it
                // cannot contain "012" or "061".
                val sign = mainText.substring(0,1)
                val num = mainText.substring(1, mainText.length)
                itemInformationMainText.contentDescription = "$sign $num"
            }
        }

        // A null secondary text empties the view, so a recycled row never shows another item's
        // secondary text.
        item.secondaryText?.let {
            itemInformationSecondaryText.text = it
        } ?: run {
            itemInformationSecondaryText.text = null
        }

    }

    companion object {
        /**
         * Create a view holder component for InformationHolder type
         *
         * @param parent to attach the view to
         * @return [GeneralViewHolder]
         */
        fun createViewHolder(parent: ViewGroup?): GeneralViewHolder<InformationItem> {
            val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_information, parent, false)
            return InformationHolder(view)
        }
    }
}
