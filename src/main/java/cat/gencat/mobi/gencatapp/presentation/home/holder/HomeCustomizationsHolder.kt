/*
 * Binds the home card that lists the user's customizations in a nested vertical list with
 * dividers, plus a bin icon that asks for confirmation before removing the card. Each bind builds
 * a fresh layout manager and a GencatCustomizationsAdapter from the item's language, delete mode
 * and listener, then passes it the customization list. A tap on the bin goes through
 * applicationUtils' alert dialog with this card's type constant and the listener.
 */
package cat.gencat.mobi.gencatapp.presentation.home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.domain.business.home.HomeCustomizationsItem
import cat.gencat.mobi.gencatapp.domain.business.home.HomeItem
import cat.gencat.mobi.gencatapp.presentation.general.GeneralViewHolder
import cat.gencat.mobi.gencatapp.presentation.home.HomeAdapter
import cat.gencat.mobi.gencatapp.presentation.home.holder.gencatservices.GencatCustomizationsAdapter
import cat.gencat.mobi.gencatapp.presentation.utils.ApplicationUtils
import cat.gencat.mobi.gencatapp.presentation.utils.TalkbackUtils

class HomeCustomizationsHolder(
        val view: View,
        val listener: HomeAdapter.HomeListener,
        val applicationUtils: ApplicationUtils
) : GeneralViewHolder<HomeCustomizationsItem>(view) {

    /**
     * Looked up on first use and then reused for the life of the holder.
     */
    private val recycler: RecyclerView by lazy {
        view.findViewById<RecyclerView>(R.id.homeGencatCustomizationsRV)
    }

    override fun decorate(item: HomeCustomizationsItem, position: Int) {
        val layoutManager = LinearLayoutManager(view.context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        val customizationAdapter =
                GencatCustomizationsAdapter(item.language, item.isDeleteActive, listener)

        recycler.adapter = customizationAdapter
        recycler.layoutManager = layoutManager

        // toMutableList hands the adapter a new list, separate from the item's collection.
        customizationAdapter.setList(item.customizations.toMutableList())

        val itemDecoration = DividerItemDecoration(recycler.context, layoutManager.orientation)
        // A recycled holder keeps its decorations, so the divider is added only when none exists
        // yet. Without this check each rebind would stack another divider. When one already
        // exists, the decoration built above is simply discarded.
        if (recycler.itemDecorationCount < 1) {
            recycler.addItemDecoration(itemDecoration)
        }

        getCardDeletionImageView()?.setOnClickListener {
            applicationUtils.showAlertDialog(view.context, R.string.message_delete_customizations,
                    HomeItem.TYPE_GENCAT_CUSTOMIZATIONS, listener)
        }
        TalkbackUtils.removeCommentClickTwiceToActivateTalkback(view)

    }
    companion object {
        fun createViewHolder(parent: ViewGroup?, listener: HomeAdapter.HomeListener
                             , applicationUtils: ApplicationUtils):
                GeneralViewHolder<HomeCustomizationsItem> {
            val view=
                    LayoutInflater.from(parent?.context).inflate(R.layout.home_gencat_customizations, parent, false)
            return HomeCustomizationsHolder(view, listener, applicationUtils)

        }
    }

    /**
     * Searches the view tree on every call. It is null when the layout has no view with that id,
     * and then no delete handler is set.
     */
    override fun getCardDeletionImageView(): ImageView? {
        return view.findViewById(R.id.deleteImageView)
    }

}
