package cat.gencat.mobi.gencatapp

import android.app.Application
import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import cat.gencat.business.pushlibrary.listener.GencatNotificationListener
import cat.gencat.business.pushlibrary.model.NotificationModel
import cat.gencat.mobi.analyticslibrary.piwiktracker.PiwikAnalyticsTrackerImpl
import cat.gencat.mobi.gencatapp.data.repository.WarningsRepoImpl
import cat.gencat.mobi.gencatapp.data.storage.GencatFileStorage
import cat.gencat.mobi.gencatapp.domain.business.warnings.WarningItem
import cat.gencat.mobi.gencatapp.presentation.analytics.push.PushNotificationTrackerImpl

/**
 * Any interaction with a notification (open, dismiss, background or foreground action) marks a
 * click; only a posted notification refreshes the UI, tracks it and stores it.
 */
class GencatNotificationListenerImpl(private val context: Context) : GencatNotificationListener {
    var clickNotification: Boolean = false

    /**
     * @param notificationModel The [NotificationModel] related to the status change.
     */
    override fun onNotificationBackgroundAction(notificationModel: NotificationModel) {
       setUIDataAfterClick()
    }

    /**
     * Called when the [notificationModel] is dismissed.
     *
     * @param notificationModel The [NotificationModel] related to the status change.
     */
    override fun onNotificationDismissed(notificationModel: NotificationModel) {
        setUIDataAfterClick()
    }

    /**
     * Called when a foreground action of the [notificationModel] is triggered.
     *
     * @param notificationModel The [NotificationModel] related to the status change.
     */
    override fun onNotificationForegroundAction(notificationModel: NotificationModel) {
            setUIDataAfterClick()
    }

    override fun onNotificationOpened(notificationModel: NotificationModel) {
        setUIDataAfterClick()
    }

    /**
     * Called when the [notificationModel] status change to posted
     *
     * @param notificationModel The [NotificationModel] related to the status change.
     */
    override fun onNotificationPosted(notificationModel: NotificationModel) {
        val updateUIIntent = Intent("UPDATE_UI")
        // The UI refresh is broadcast before tracking and saving, so receivers may read storage
        // before this warning is written.
        LocalBroadcastManager.getInstance(context).sendBroadcast(updateUIIntent)
        //Analytics de la llegada de la push
        trackNotification(notificationModel)
        //Guardar push localmente como notificación de aviso
        saveNotificationLocally(notificationModel)
    }

    /**
     * The flag is set before the broadcast so receivers of "CLICK_NOTIF" already read true through
     * isClickNotification.
     */
    private fun setUIDataAfterClick() {
        clickNotification = true
        val clickNotificationIntent = Intent("CLICK_NOTIF")
        LocalBroadcastManager.getInstance(context).sendBroadcast(clickNotificationIntent)
    }

    private fun trackNotification(notification: NotificationModel) {
        PushNotificationTrackerImpl(PiwikAnalyticsTrackerImpl()).apply {
            // Tracking is skipped when the listener was built with a non-Application context.
            if (context is Application) notificationArrive(context, notification)
        }
    }

    private fun saveNotificationLocally(notification: NotificationModel) {
        val warningsRepositoryImpl = WarningsRepoImpl(GencatFileStorage(context))
        // Every warning uses the same WARNING_ID, so stored items differ only by notificationId
        // and the arrival time taken here.
        val warningItem = WarningItem(WARNING_ID, notification.title, notification.body,
            System.currentTimeMillis(), notification.url, notification.imageUrl, notification.notificationId)
        warningsRepositoryImpl.saveWarning(warningItem)
    }

    companion object {
        private val WARNING_ID: Int = 1
    }
}
