/*
 * Broadcast receiver that runs the supplied callback only when the received intent's action equals
 * CLICK_NOTIF; a null intent or any other action is ignored.
 */
package cat.gencat.mobi.gencatapp.presentation.general

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ClickNotificationRefreshHandler(private val callback: () -> Unit) : BroadcastReceiver() {
    companion object {
        const val INTENT_CLICK_NOTIF = "CLICK_NOTIF"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == INTENT_CLICK_NOTIF) callback()
    }
}
