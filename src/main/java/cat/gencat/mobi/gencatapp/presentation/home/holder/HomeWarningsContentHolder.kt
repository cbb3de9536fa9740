/*
 * Fills the home alert-subscription card from one item's alert configuration. When neither the
 * near-me option nor any alert location is set, the card shows only a subscribed or unsubscribed
 * message, chosen by the new-applications flag, and hides the location and civil-protection lines.
 * Otherwise both lines are shown and a location summary is built. The new-applications line is
 * shown or hidden from its own flag in either case. createViewHolder inflates the card layout and
 * passes on the given context, which decorate uses for every string lookup.
 */
package cat.gencat.mobi.gencatapp.presentation.home.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.domain.business.home.HomeWarningsContentItem
import cat.gencat.mobi.gencatapp.presentation.general.GeneralViewHolder
import cat.gencat.mobi.gencatapp.presentation.home.HomeAdapter

/**
 * Binds the alert-subscription summary card. The location line is built in `locationsText`, and the whole
 * summary is written to `text` at the end.
 */
class HomeWarningsContentHolder(var context: Context?,
                                var view: View,
                                val listener: HomeAdapter.HomeListener) : GeneralViewHolder<HomeWarningsContentItem>(view) {

    private var mainText: TextView = view.findViewById(R.id.homeWarningContentTextMain)
    private var civilProtection: TextView = view.findViewById(R.id.homeWarningContentText1)
    var text: TextView = view.findViewById(R.id.homeWarningContentText2)
    private var newApps: TextView = view.findViewById(R.id.homeWarningContentText3)
    var locationsText: String = ""

    override fun decorate(item: HomeWarningsContentItem, position: Int) {
        // The summary of an earlier bind is dropped, so each bind builds its own.
        locationsText = ""
        run {
            // Both conditions must hold for the short form, so near-me alone or a single location
            // takes the else branch.
            if (!item.configData.myLocation && item.configData.alertLocationList.size == 0) {
                this.text.visibility = View.GONE
                if (item.configData.newApplications) {
                    mainText.text =
                        this.context!!.getString(R.string.home_warnings_subscribed)
                } else {
                    mainText.text =
                        this.context!!.getString(R.string.home_warnings_unsubscribed)
                }
                civilProtection.visibility = View.GONE
            } else {
                civilProtection.visibility = View.VISIBLE
                this.text.visibility = View.VISIBLE
                if (item.configData.myLocation) {
                    // The near-me text comes first, so any location names after it are joined with
                    // a comma instead of opening the line.
                    locationsText = " " + this.context?.getString(R.string.settings_alerts_near_title)!!
                }
                if (item.configData.alertLocationList.size > 0) {
                    // Only the first two locations are named; the rest are summarised as a count
                    item.configData.alertLocationList.forEachIndexed { index, municipi ->
                        this.locationsText =
                            if (this.locationsText == "") " " + municipi.name else this.locationsText + ", " + municipi.name
                        if (index == 1 && item.configData.alertLocationList.size > 2) {
                            this.locationsText =
                                "${this.locationsText} ${this.context?.getString(R.string.home_warnings_conj)} ${item.configData.alertLocationList.size - index - 1} ${
                                    this.context?.getString(
                                        R.string.home_warnings_more
                                    )
                                }"
                            // This leaves only the run block and skips the remaining locations;
                            // the new-applications visibility and the final text assignment below
                            // still run.
                            return@run
                        }
                    }
                }
            }
        }
        if (item.configData.newApplications) {
            newApps.visibility = View.VISIBLE
        } else {
            newApps.visibility = View.GONE
        }
        // In the short form this writes an empty string to the hidden line.
        this.text.text = locationsText
    }

    companion object {
        fun createViewHolder(
            context: Context,
            parent: ViewGroup?, listener: HomeAdapter.HomeListener
        ): GeneralViewHolder<HomeWarningsContentItem> {
            val view: View = LayoutInflater.from(parent?.context)
                .inflate(R.layout.item_home_warning_content, parent, false)

            return HomeWarningsContentHolder(context,view, listener)
        }
    }
}
