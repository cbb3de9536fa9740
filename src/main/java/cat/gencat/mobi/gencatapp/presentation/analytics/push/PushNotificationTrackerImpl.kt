/*
 * Reports push-notification analytics by forwarding each event to PiwikAnalyticsTracker.sendEvent.
 * The public overrides pick a category and delegate to private helpers, which fill in the action,
 * path and name. An arrival is sent with category select_content, action recepcio_notificacio and
 * the notification text as name. A share is sent with category compartir_notificacio and action
 * compartir.
 */
package cat.gencat.mobi.gencatapp.presentation.analytics.push

import android.app.Application
import cat.gencat.business.pushlibrary.model.NotificationModel
import cat.gencat.mobi.analyticslibrary.piwiktracker.PiwikAnalyticsTracker
import cat.gencat.mobi.gencatapp.domain.business.warnings.WarningItem

class PushNotificationTrackerImpl(
    private val tracker: PiwikAnalyticsTracker
) : PushNotificationTracker {

    override fun notificationArrive(
        application: Application,
        data: NotificationModel
    ) {
        sendEvent(
            application = application,
            contentType = PushNotificationTracker.SELECT_CONTENT_CATEGORY,
            data = data
        )
    }

    override fun notificationInAppClicked(
        application: Application,
        hasImage: Boolean
    ) {

    }

    override fun notificationShareClicked(
        application: Application,
        item: WarningItem
    ) {
        sendCustomEvent(
            application = application,
            eventType = PushNotificationTracker.NOTIFICATION_SHARE
        )
    }

    /**
     * The event name is the notification title, or the body when the title is null. For example,
     * title null and body "Avís" gives the name "Avís". If both are null, null is passed.
     */
    private fun sendEvent(//PIWIK
        application: Application,
        contentType: String,
        data: NotificationModel
    ) = tracker.sendEvent(
        application = application,
        category = contentType,
        action = PushNotificationTracker.CONTENT_TYPE_NOTIFICATION_ARRIVE,
        path = null,
        name = if (data.title == null) data.body else data.title
    )

    private fun sendEvent(//PIWIK
        application: Application,
        category: String,
        location: String,
        contentType: String,
    ) = tracker.sendEvent(
        application = application,
        category = category,
        action = location,
        path = null,
        name = contentType,
    )

    /**
     * Only category and action are passed here, so path and name take whatever defaults the
     * tracker's sendEvent declares.
     */
    private fun sendCustomEvent(//PIWIK
        application: Application,
        eventType: String
    ) = tracker.sendEvent(
        application = application,
        category = eventType,
        action = PushNotificationTracker.NOTIFICATION_SHARE_ACTION
    )
}
