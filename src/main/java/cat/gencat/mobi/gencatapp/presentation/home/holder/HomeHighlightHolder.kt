/*
 * Binds the highlights card, a swipeable pager of highlight pages with a dot indicator. Each bind
 * builds a new HomeHighlightsPagerAdapter over the item's highlights using the injected fragment
 * manager. It links the indicator to the pager and then sets visibility from the number of
 * highlights.
 */
package cat.gencat.mobi.gencatapp.presentation.home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.domain.business.home.HomeHighlightItem
import cat.gencat.mobi.gencatapp.presentation.general.GeneralViewHolder
import cat.gencat.mobi.gencatapp.presentation.home.HomeAdapter
import cat.gencat.mobi.gencatapp.presentation.home.holder.highlights.HomeHighlightsPagerAdapter

import me.relex.circleindicator.CircleIndicator

class HomeHighlightHolder(
        var view: View,
        val listener: HomeAdapter.HomeListener,
        private var supportFM:FragmentManager
    ) : GeneralViewHolder<HomeHighlightItem>(view) {

    private val viewPager: ViewPager = view.findViewById(R.id.cardHomeHighLightVp)
    private val indicator: CircleIndicator = view.findViewById(R.id.cardHomeHighLightCi)

    override fun decorate(item: HomeHighlightItem, position: Int) {
        val pagerAdapter = HomeHighlightsPagerAdapter(supportFM, item.highlights)
        // The adapter is assigned before the indicator is linked to this pager.
        viewPager.adapter = pagerAdapter
        indicator.setViewPager(viewPager)

        // Visibility is set on every bind because holders are recycled. With zero highlights both
        // pager and dots are hidden. With exactly one the pager shows but the dots are hidden.
        // With two or more both show.
        if (item.highlights.isEmpty()) {
            viewPager.visibility = View.GONE
            indicator.visibility = View.GONE
        } else {
            viewPager.visibility = View.VISIBLE
            indicator.visibility = View.VISIBLE
            // Overrides the VISIBLE set just above for the indicator: a list of size 1 hides it,
            // while size 3 shows it.
            if (item.highlights.size <= 1) indicator.visibility = View.GONE else indicator.visibility = View.VISIBLE
        }
    }

    companion object {
        fun createViewHolder(
                parent: ViewGroup?,
                listener: HomeAdapter.HomeListener,
                supportFM: FragmentManager
        ): GeneralViewHolder<HomeHighlightItem> {
            val view =
                    LayoutInflater.from(parent?.context).inflate(R.layout.home_highlight, parent, false)
            return HomeHighlightHolder(view, listener, supportFM)
        }
    }

}
