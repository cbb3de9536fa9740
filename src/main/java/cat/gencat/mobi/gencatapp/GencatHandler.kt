package cat.gencat.mobi.gencatapp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Registered receivers keep working but ignore every broadcast; push handling goes through the
 * gencatPush listeners.
 */
@Deprecated(message = "Use gencatPush configuration to receive and handle Push Notifications.")
class GencatHandler : BroadcastReceiver() {
    /**
     * This method is called when the BroadcastReceiver is receiving
     * an Intent broadcast. It does nothing.
     *
     * @param context The Context in which the receiver is running.
     * @param intent  The Intent being received.
     */
    override fun onReceive(context: Context?, intent: Intent?) {}


}
