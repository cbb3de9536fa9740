/*
 * Shows and removes the notification displayed while AlarmReceiver starts a location lookup. Both
 * methods use NOTIFICATION_ID, so processDeleteNotification cancels the one that
 * processStartNotification posted. The text is chosen from the language saved in shared
 * preferences.
 */
package cat.gencat.mobi.gencatapp.presentation.scheduler

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.data.entity.general.LanguageApp
import cat.gencat.mobi.gencatapp.data.storage.GencatSharedPreferences

class NotificationUtils {

    fun processDeleteNotification(context: Context) {
        NotificationManagerCompat.from(context).apply {
            cancel(NOTIFICATION_ID)
        }
    }

    fun processStartNotification(context: Context) {

        val notificationManager = NotificationManagerCompat.from(context)
        val builder = NotificationCompat.Builder(context, CANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(getStringDesc(context))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)

        // Channels exist only from Android O. The channel is created with high importance before
        // notify, and the builder is tied to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    CANNEL_ID,
                    "title",
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
            builder.setChannelId(CANNEL_ID)
        }
        notificationManager.notify(NOTIFICATION_ID, builder.build())
    }

    private fun getStringDesc(context: Context): String {
        val gencatSharedPreferences = GencatSharedPreferences(context)
        // The Catalan text is used only when the stored language equals LanguageApp.CA's name. Any
        // other value gets the Spanish text.
        return if (gencatSharedPreferences.getLanguage().contentEquals(LanguageApp.CA.name)) {
            context.getString(R.string.notif_a_prop_meu_ca)
        } else {
            context.getString(R.string.notif_a_prop_meu_es)
        }
    }
}
