package cat.gencat.mobi.gencatapp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

class ClickNotificationHandler : BroadcastReceiver() {
    /**
     * This method is called when the BroadcastReceiver is receiving
     * an Intent broadcast. It forwards a local broadcast signalling
     * a notification click.
     *
     * @param context The Context in which the receiver is running.
     * @param intent  The Intent being received.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // Carries the same "CLICK_NOTIF" action that GencatNotificationListenerImpl sends, so
        // receivers handle both sources alike.
        val clickNotificationIntent = Intent("CLICK_NOTIF")
        // Throws if the system passes a null context; the broadcast stays inside this app's
        // process.
        LocalBroadcastManager.getInstance(context!!).sendBroadcast(clickNotificationIntent)
    }
}
