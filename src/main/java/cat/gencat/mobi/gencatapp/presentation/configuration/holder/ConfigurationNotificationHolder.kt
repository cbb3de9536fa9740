/*
 * Configuration row for push notifications, showing a title and an active or inactive status text.
 * Tapping the row first asks the listener whether it handles the tap through openPushSettings.
 * Only when the listener returns false does the row flip the stored switch state itself, updating
 * the item, the text and the listener.
 */
package cat.gencat.mobi.gencatapp.presentation.configuration.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationItem
import cat.gencat.mobi.gencatapp.presentation.configuration.ConfigurationAdapter
import cat.gencat.mobi.gencatapp.presentation.general.GeneralViewHolder
import cat.gencat.mobi.gencatapp.presentation.utils.TalkbackUtils

class ConfigurationNotificationHolder(var view: View, val listener: ConfigurationAdapter.ConfigurationListener) : GeneralViewHolder<ConfigurationItem>(view) {
    private val notificationsTitle: TextView = view.findViewById(R.id.config_notifications_text)
    /**
     * This view id comes from the R class of the cat.gencat.mobi.home package, not from the app's
     * own R.
     */
    private val notificationsPushesText: TextView = this.view.findViewById(cat.gencat.mobi.home.R.id.notifications_pushes_text)
    private val itemConfigNotificationsLayout: ConstraintLayout = this.view.findViewById(R.id.item_config_notifications)

    //region COMPANION OBJECT

    companion object {

        fun createViewHolder(parent: ViewGroup?, listener: ConfigurationAdapter.ConfigurationListener): GeneralViewHolder<ConfigurationItem> {
            val view = LayoutInflater.from(parent?.context)
                    .inflate(R.layout.item_configuration_notifications, parent, false)
            return ConfigurationNotificationHolder(view, listener)
        }
    }

    //endregion

    //region OVERRIDDEN METHODS

    override fun decorate(item: ConfigurationItem, position: Int) {
        notificationsTitle.setText(item.title)
        // isClicked must be non-null here, or the !! throws; true shows the active text.
        notificationsPushesText.setText(if (item.isClicked!!) view.context.resources.getString(R.string.configuration_notifications_active) else view.context.resources.getString(R.string.configuration_notifications_inactive))

        // The click listener is set again on each bind, so a recycled row always acts on its
        // current item.
        itemConfigNotificationsLayout.setOnClickListener {
            onSwitchCLicked(item)
        }

        // Sets the talkback message announced for the row's click action.
        TalkbackUtils.changeTalkbackMessageOnClickAction(itemView,itemView.context.getString(R.string.talkback_action_open_config))
    }

    //endregion

    //region PRIVATE METHODS

    /** Enable/Disable switch status when switch is clicked */
    private fun onSwitchCLicked(item: ConfigurationItem) {
        // When openPushSettings returns true the row changes nothing.
        if (!listener.openPushSettings()) {
            // The new state is the opposite of the value stored in preferences, not of
            // item.isClicked. For example, a stored true sets isClicked to false, shows the
            // inactive text and calls pushSwitchClicked(false).
            val switchStatusFromPreferences: Boolean = listener.getSwitchStatusFromPreferences()

            // if switchStatusFromPreferences is true it should be turned off
            if (switchStatusFromPreferences) {
                item.isClicked = false
                notificationsPushesText.text = view.context.resources.getString(R.string.configuration_notifications_inactive)
                listener.pushSwitchClicked(false)
            } else if (!switchStatusFromPreferences) {
                item.isClicked = true
                notificationsPushesText.text = view.context.resources.getString(R.string.configuration_notifications_active)
                listener.pushSwitchClicked(true)
            }
        }
    }

    //endregion
}
