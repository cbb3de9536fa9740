/*
 * Implements the push library's listener for incoming pushes, but onPushReceived takes no action.
 * Two private helpers each handle one arrived notification: one reports the arrival to Piwik
 * analytics, and the other stores it locally as a warning item stamped with the current time.
 */
package cat.gencat.mobi.gencatapp

import android.app.Application
import android.content.Context

import cat.gencat.business.pushlibrary.listener.GencatPushListener
import cat.gencat.business.pushlibrary.model.NotificationModel
import cat.gencat.mobi.analyticslibrary.piwiktracker.PiwikAnalyticsTrackerImpl
import cat.gencat.mobi.gencatapp.data.repository.WarningsRepoImpl
import cat.gencat.mobi.gencatapp.data.storage.GencatFileStorage
import cat.gencat.mobi.gencatapp.domain.business.warnings.WarningItem
import cat.gencat.mobi.gencatapp.presentation.analytics.push.PushNotificationTrackerImpl

class GencatPushListenerImpl(private val context: Context) : GencatPushListener {

    /**
     * Called when the [notification] is received.
     *
     * @param notification The [NotificationModel] received.
     */
    override fun onPushReceived(notification: NotificationModel) {}

    private fun trackNotification(notification: NotificationModel) {
        PushNotificationTrackerImpl(PiwikAnalyticsTrackerImpl()).apply {
            // Tracking runs only when the context is an Application instance; any other context
            // skips it without error.
            if (context is Application) notificationArrive(context, notification)
        }
    }

    private fun saveNotificationLocally(notification: NotificationModel) {
        val warningsRepositoryImpl = WarningsRepoImpl(GencatFileStorage(context))
        // The timestamp is the moment of saving, from System.currentTimeMillis, not a time taken
        // from the notification.
        val warningItem = WarningItem(WARNING_ID, notification.title, notification.body,
            System.currentTimeMillis(), notification.url, notification.imageUrl, notification.notificationId)
        warningsRepositoryImpl.saveWarning(warningItem)
    }

    companion object {
        /**
         * Every warning saved here gets this same id, 1.
         */
        private val WARNING_ID: Int = 1
    }

}
