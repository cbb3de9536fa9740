/*
 * Builds one ViewPager page per service of a home services item. Each page shows the name and
 * image from Catalan or Spanish content, a procedure or information label and a position counter,
 * and when a link exists a tap opens it in a web view activity. Each page's inflated view is also
 * the key object the pager tracks: instantiateItem adds and returns it, isViewFromObject compares
 * by equality, and destroyItem removes it. Pages are inflated anew each time, so no view state
 * carries over between services.
 */
package cat.gencat.mobi.gencatapp.presentation.home.holder.gencatservices

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter

import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.data.entity.general.LanguageApp
import cat.gencat.mobi.gencatapp.domain.business.gencatService.GencatContentItem
import cat.gencat.mobi.gencatapp.domain.business.home.HomeServicesItem
import cat.gencat.mobi.gencatapp.presentation.main.GCWebViewActivity

import com.bumptech.glide.Glide

import java.util.Locale

/**
 * PagerAdapter for displaying Gencat services items. Inflates views for each service item
 * based on the provided context and home services item data.
 *
 * @param context Context for the adapter.
 * @param item Home services item containing the list of Gencat services.
 */
class GencatServicesPagerAdapter(private val context: Context, private val item: HomeServicesItem) : PagerAdapter() {

    private lateinit var layoutInflater: LayoutInflater

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return item.services.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.home_gencat_services_item, container, false)
        val backgroundImage: ImageView = view.findViewById(R.id.gencatServiceBackgroundImageView)
        val serviceText: TextView = view.findViewById(R.id.gencatServiceTextView)
        val isTramitText: TextView = view.findViewById(R.id.gencatServicesIsTramitTextView)
        val counter: TextView = view.findViewById(R.id.card_counter)
        // Only the CA language picks Catalan content, and every other value falls back to Spanish.
        // A service without content leaves service null, so its name and image are passed as null.
        val service: GencatContentItem? = if (item.language == LanguageApp.CA.name.uppercase(Locale.getDefault())) {
            item.services[position].content?.ca
        } else {
            item.services[position].content?.es
        }
        setServiceBubble(isTramitText, item.services[position].isProcedure)
        // The counter is 1-based, so position 2 of five services shows 3/5.
        counter.text = "${position + 1}/${item.services.size}"

        Glide.with(view.context)
            .load(service?.image)
            .placeholder(ContextCompat.getDrawable(context, R.drawable.placeholder))
            .into(backgroundImage)
        serviceText.text = service?.name

        // Pages whose content has no link get no click listener.
        service?.link?.let { url ->
            view.setOnClickListener {
                view.context.startActivity(
                    GCWebViewActivity.newInstance(
                        view.context,
                        url,
                        "",
                        GencatServicesPagerAdapter::class.java.simpleName
                    )
                )
            }
        }

        container.addView(view, 0)
        return view
    }

    /**
     * Only procedures get the red bubble background; information items keep the background set in
     * the layout.
     */
    private fun setServiceBubble(bubble: TextView, isProcedure: Boolean) {
        if (isProcedure) {
            bubble.text = context.resources.getString(R.string.home_section_featured_procedure)
            bubble.background = ContextCompat.getDrawable(context, R.drawable.rounded_text_bubble_red)
        } else {
            bubble.text = context.resources.getString(R.string.home_section_featured_information)
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }
}
