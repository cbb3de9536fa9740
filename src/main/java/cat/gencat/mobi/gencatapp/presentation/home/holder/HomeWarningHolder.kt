/*
 * Binds a home warning card that offers a "later" choice and an "activate" choice. Either choice
 * informs the listener and then hides the card's layout at once. On each bind, the item's
 * isShowable flag decides whether the card starts visible.
 */
package cat.gencat.mobi.gencatapp.presentation.home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.domain.business.home.HomeCardItem
import cat.gencat.mobi.gencatapp.presentation.general.GeneralViewHolder
import cat.gencat.mobi.gencatapp.presentation.home.HomeAdapter

class HomeWarningHolder(var view: View, val listener: HomeAdapter.HomeListener) :
        GeneralViewHolder<HomeCardItem>(view) {

    /**
     * Public and mutable, unlike the other views. It is the container whose visibility both the
     * click handlers and the binding toggle.
     */
    var layout: LinearLayout =view.findViewById(R.id.homeWarningCard)
    private val later: TextView =view.findViewById(R.id.homeWarningsCardLater)
    private val activate: TextView =view.findViewById(R.id.homeWarningsCardActivate)

    override fun decorate(item: HomeCardItem, position: Int) {


        later.setOnClickListener {
            listener.onLaterClick()
            layout.visibility = View.GONE
        }
        activate.setOnClickListener {
            listener.onActivateClick()
            layout.visibility = View.GONE
        }

        // Visibility must be reset here because a recycled holder may carry a layout hidden by an
        // earlier tap; a showable item makes it visible again.
        if (item.isShowable) {
            layout.visibility = View.VISIBLE
        } else {
            layout.visibility = View.GONE
        }
    }

    companion object{
        fun createViewHolder(
                parent: ViewGroup?,
                listener: HomeAdapter.HomeListener
        ): GeneralViewHolder<HomeCardItem> {
            val view = LayoutInflater.from(parent?.context)
                    .inflate(R.layout.fragment_home_warning, parent, false)

            return HomeWarningHolder(view, listener)
        }
    }
}
