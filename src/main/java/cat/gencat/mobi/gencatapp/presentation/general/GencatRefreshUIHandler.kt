/*
 * Broadcast receiver that invokes its callback only for intents whose action is UPDATE_UI; a null
 * intent or any other action does nothing.
 */
package cat.gencat.mobi.gencatapp.presentation.general

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class GencatRefreshUIHandler(private val callback: () -> Unit) : BroadcastReceiver() {
    companion object {
        const val INTENT_REFRESH_UI_ACTION = "UPDATE_UI"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == INTENT_REFRESH_UI_ACTION) callback()
    }
}
