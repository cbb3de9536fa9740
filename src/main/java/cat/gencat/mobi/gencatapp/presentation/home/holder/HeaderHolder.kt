/*
 * Binds a header row's title and button text from a HomeHeaderItem and routes the button click to
 * the HomeListener by header type. createViewHolder inflates the home_header layout to build it.
 */
package cat.gencat.mobi.gencatapp.presentation.home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.domain.business.home.HomeHeaderItem
import cat.gencat.mobi.gencatapp.presentation.general.GeneralViewHolder
import cat.gencat.mobi.gencatapp.presentation.home.HomeAdapter

class HeaderHolder(
    var view: View, val listener: HomeAdapter.HomeListener
) : GeneralViewHolder<HomeHeaderItem>(view) {

    val title: TextView = view.findViewById(R.id.homeHeaderTitleTv)
    val button: Button = view.findViewById(R.id.homeHeaderBt)

    /**
     * @param item
     * This method is used to load data
     */
    override fun decorate(item: HomeHeaderItem, position: Int) {
        title.text = item.title
        button.text = item.buttonTitle
        // The click handler is replaced on each decorate, so a recycled holder always acts for the
        // item it shows now. Header types other than applications and warnings do nothing.
        button.setOnClickListener {
            when (item.typeHeader) {
                HomeHeaderItem.TYPE_APPLICATIONS -> listener.onHeaderApplicationClick()
                HomeHeaderItem.TYPE_WARNINGS -> listener.onHeaderWarningsClick()
            }
        }
    }

    companion object {
        fun createViewHolder(
            parent: ViewGroup?,
            listener: HomeAdapter.HomeListener
        ): GeneralViewHolder<HomeHeaderItem> {
            val view =
                LayoutInflater.from(parent?.context).inflate(R.layout.home_header, parent, false)
            return HeaderHolder(view, listener)
        }
    }
}
