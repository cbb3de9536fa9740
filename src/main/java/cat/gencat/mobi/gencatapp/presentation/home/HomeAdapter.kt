/*
 * Builds the home screen's holder for each HomeItem view type and adds two adapter-wide behaviours
 * to every holder it creates. A click on a holder's root view looks up the item in listData at
 * click time; for header items it forwards to the applications or warnings callback of
 * HomeListener. Each holder's deletion icon, where it has one, is kept in paperBins so that
 * showPaperBins can show or hide them all at once.
 */
package cat.gencat.mobi.gencatapp.presentation.home

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationData
import cat.gencat.mobi.gencatapp.domain.business.home.HomeHeaderItem
import cat.gencat.mobi.gencatapp.domain.business.home.HomeItem
import cat.gencat.mobi.gencatapp.domain.business.warnings.WarningItem
import cat.gencat.mobi.gencatapp.presentation.general.GeneralAdapter
import cat.gencat.mobi.gencatapp.presentation.general.GeneralViewHolder
import cat.gencat.mobi.gencatapp.presentation.home.holder.HeaderHolder
import cat.gencat.mobi.gencatapp.presentation.home.holder.HomeButtonDeleteHolder
import cat.gencat.mobi.gencatapp.presentation.home.holder.HomeCallHolder
import cat.gencat.mobi.gencatapp.presentation.home.holder.HomeCustomizationsHolder
import cat.gencat.mobi.gencatapp.presentation.home.holder.HomeHighlightHolder
import cat.gencat.mobi.gencatapp.presentation.home.holder.HomeNoticeHolder
import cat.gencat.mobi.gencatapp.presentation.home.holder.HomeServicesHolder
import cat.gencat.mobi.gencatapp.presentation.home.holder.HomeWarningHolder
import cat.gencat.mobi.gencatapp.presentation.home.holder.HomeWarningsContentHolder
import cat.gencat.mobi.gencatapp.presentation.utils.ApplicationUtils

class HomeAdapter(
    var activity: Activity,
    var context: Context?,
    private val supportFM: FragmentManager,
    var listener: HomeListener,
    var applicationUtils: ApplicationUtils,
    val configurationData: ConfigurationData
) : GeneralAdapter<HomeItem>() {

    /**
     * Grows by one icon for each created holder that has one. Entries are never removed here, so
     * icons of recycled holders stay listed.
     */
    private val paperBins = mutableListOf<ImageView>()

    override fun getViewHolder(parent: ViewGroup, viewType: Int): GeneralViewHolder<HomeItem> {
        // Unlisted view types fall back to the highlight card
        val holder = when (viewType) {
            HomeItem.TYPE_HIGHLIGHT ->
                HomeHighlightHolder.createViewHolder(parent, listener, supportFM)
            HomeItem.TYPE_INFO_WARNING ->
                HomeWarningHolder.createViewHolder(parent, listener)
            HomeItem.TYPE_CALL_012 ->
                HomeCallHolder.createViewHolder(parent, listener)
            HomeItem.TYPE_HEADER ->
                HeaderHolder.createViewHolder(parent, listener)
            HomeItem.TYPE_WARNINGS_CONTENT ->
                HomeWarningsContentHolder.createViewHolder(context!!, parent, listener)
            HomeItem.TYPE_NOTICES ->
                HomeNoticeHolder.createViewHolder(parent, listener, applicationUtils)
            HomeItem.TYPE_GENCAT_SERVICES ->
                HomeServicesHolder.createViewHolder(parent, listener, applicationUtils)
            HomeItem.TYPE_GENCAT_CUSTOMIZATIONS ->
                HomeCustomizationsHolder.createViewHolder(parent, listener, applicationUtils)
            HomeItem.TYPE_BUTTON ->
                HomeButtonDeleteHolder.createViewHolder(parent, listener)
            else -> {
                HomeHighlightHolder.createViewHolder(parent, listener, supportFM)
            }
        }
        val rootView = holder.rootView
        // Holders with a null root view get no click handling from the adapter.
        rootView?.setOnClickListener {
            // Position is read at click time, not at creation, so the lookup follows inserts and
            // removals. After removal it can be NO_POSITION (-1), and then the click is ignored.
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            val item = listData[pos]
            if (item is HomeHeaderItem) {
                // Header types other than applications and warnings do nothing here.
                // HeaderHolder's button fires the same two callbacks, so a header has two ways to
                // reach them.
                when (item.typeHeader) {
                    HomeHeaderItem.TYPE_APPLICATIONS -> listener.onHeaderApplicationClick()
                    HomeHeaderItem.TYPE_WARNINGS -> listener.onHeaderWarningsClick()
                }
            }
        }

        // A holder without a deletion icon gives null here and adds nothing to the list.
        holder.cardDeletionImageView?.let {
            paperBins.add(it)
        }

        // The holder is built for one concrete item type, so it is cast to the HomeItem holder
        // type this override must return.
        return holder as GeneralViewHolder<HomeItem>
    }

    /**
     * Sets visibility on every icon collected so far. Holders created after this call keep what
     * their layout shows until it is called again.
     */
    fun showPaperBins(show: Boolean) {
        paperBins.forEach {
            it.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * Notifies the user actions on the home items
     *
     */
    interface HomeListener {
        fun onActivateClick()
        fun onLaterClick()
        fun onImageUrlClick(url: String, title: String, warningItem: WarningItem?)
        fun onHeaderWarningsClick()
        fun onHeaderApplicationClick()
        fun onTelegramClick()
        fun onPhoneClick()
        fun onDeleteCard(type: Int)
        fun onCustomizedServiceClick(service: String)
        fun onDeleteCustomizationItem(itemId: String, position: Int)
    }
}
