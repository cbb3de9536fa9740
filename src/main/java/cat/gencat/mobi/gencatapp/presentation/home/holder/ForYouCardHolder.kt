package cat.gencat.mobi.gencatapp.presentation.home.holder

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.data.entity.general.LanguageApp
import cat.gencat.mobi.gencatapp.domain.business.gencatService.GencatContentItem
import cat.gencat.mobi.gencatapp.domain.business.gencatService.GencatService
import cat.gencat.mobi.gencatapp.presentation.home.ForYouCardsAdapter
import cat.gencat.mobi.gencatapp.presentation.main.GCWebViewActivity
import cat.gencat.mobi.gencatapp.presentation.utils.TalkbackUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.util.Locale

/**
 * ViewHolder for the ForYou cards
 */
class ForYouCardHolder(itemView: View,private val lang: String?, val listener: ForYouCardsAdapter.ForYourCardsListener) :
    RecyclerView.ViewHolder(itemView) {
    private var pos = 0
    val title : TextView = itemView.findViewById(R.id.gencatServiceTextView)
    private val bubble : TextView = itemView.findViewById(R.id.gencatServicesIsTramitTextView)
    private val counter : TextView = itemView.findViewById(R.id.card_counter)
    private val backgroundImage: View = itemView.findViewById(R.id.gencatServiceBackgroundImageView)
    private var backgroundTarget: CustomTarget<Bitmap>? = null
    lateinit var gencatServices: List<GencatService>

    /**
     * Will bind  title data based on the selected language, bubble and counter info
     * @param gencatService as GencatService model
     * @param gencatServices as GencatService List
     * @param pos as the item position value in the recycler view
     */
    fun bind(gencatService: GencatService, gencatServices: List<GencatService>, pos: Int) {
        // The list and position are stored before the counter is set, because setCounterText reads
        // both fields.
        this.gencatServices = gencatServices
        this.pos = pos

        setServiceBubble(bubble, gencatService.isProcedure)
        setCounterText(counter)

        // Catalan content is used only when lang equals the upper-cased CA constant name. Any
        // other value, including null, falls back to Spanish.
        val langItem = if (lang == LanguageApp.CA.name.uppercase(Locale.getDefault())) {
            gencatService.content?.ca
        } else {
            gencatService.content?.es
        }

        // The previous card's click handler is dropped first, so a card without content or link
        // has none.
        backgroundImage.setOnClickListener(null)
        if (langItem != null) {
            setCardBackgroundImage(itemView, langItem)
            // A click handler is attached only when the content has a link.
            langItem.link?.also { link ->
                backgroundImage.setOnClickListener {
                    listener.onPersonalizedServiceClicked(gencatService.id)
                    it.context.startActivity(
                        GCWebViewActivity.newInstance(
                            itemView.context,
                            link,
                            "",
                            "GencatServicesPagerAdapter"
                        )
                    )
                }
            }
        } else {
            backgroundImage.background = ContextCompat.getDrawable(itemView.context, R.drawable.placeholder)
            backgroundTarget?.let { Glide.with(itemView.context).clear(it) }
        }

        // A missing language item leaves the title and content description null.
        title.text = langItem?.name
        itemView.findViewById<CardView>(R.id.for_you_card).contentDescription = langItem?.name
        TalkbackUtils.changeTalkbackMessageOnClickAction(
            itemView.findViewById<CardView>(R.id.for_you_card),
            itemView.context.resources.getString(R.string.talkback_action)
        )
    }

    /**
     * Will set tags according to the type of service
     * @param bubble as TextView to fill the Procedure/Information
     * @param isProcedure as Boolean if we have to setup the bubble as a Procedure
     */
    private fun setServiceBubble(bubble: TextView, isProcedure: Boolean) {
        // Each case sets its own background, so a recycled view never keeps the other one.
        if (isProcedure) {
            bubble.text = itemView.context.resources.getString(R.string.home_section_featured_procedure)
            bubble.background = ContextCompat.getDrawable(
                itemView.context,
                R.drawable.rounded_text_bubble_red
            )
        } else {
            bubble.text = itemView.context.getString(R.string.home_section_featured_information)
            bubble.background = ContextCompat.getDrawable(itemView.context, R.drawable.home_bubble_information)
        }
    }

    /**
     * Will set counter
     * @param counter as TextView counter
     */
    private fun setCounterText(counter: TextView) {
        // Shows a 1-based position; for example position 0 of 5 services shows "1/5".
        counter.text = "${pos + 1}/${gencatServices.size}"
    }

    /**
     * Will set the card background image, showing a placeholder until it is loaded
     */
    private fun setCardBackgroundImage(view: View, langItem: GencatContentItem){
        // The placeholder is set first so a recycled card doesn't show the previous image while
        // the new one loads, and the previous card's load is cleared so it can't finish later.
        backgroundImage.background = ContextCompat.getDrawable(view.context, R.drawable.placeholder)

        backgroundTarget?.let { Glide.with(view.context).clear(it) }
        backgroundTarget = Glide.with(view.context).asBitmap().load(langItem.image).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    backgroundImage.background = BitmapDrawable(view.context.resources, resource)
                }

                // The target keeps no bitmap reference, so nothing needs releasing when the load
                // is cleared.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }
}
