/*
 * Declares the analytics contract for push-notification events (arrival, in-app click and share),
 * together with the string keys and values that implementations report to the analytics tracker.
 */
package cat.gencat.mobi.gencatapp.presentation.analytics.push

import android.app.Application
import cat.gencat.business.pushlibrary.model.NotificationModel
import cat.gencat.mobi.gencatapp.domain.business.warnings.WarningItem

interface PushNotificationTracker {
    fun notificationArrive(application: Application, data: NotificationModel)
    fun notificationInAppClicked(application: Application, hasImage: Boolean)
    fun notificationShareClicked(application: Application, item: WarningItem)
    /**
     * Several of these strings are passed by PushNotificationTrackerImpl as an event category,
     * action or name, so changing a value changes what gets recorded.
     */
    companion object {
        const val CONTENT_TYPE_NOTIFICATION_ARRIVE = "recepcio_notificacio"
        const val CONTENT_PUSH_TYPE = "tipus"
        const val CONTENT_PUSH_LOCATION = "lloc"
        const val SELECT_CONTENT_CATEGORY = "select_content"
        const val NOTIFICATION_COUNT = "numero_vegades"
        const val INTEREST_PUSH = "interes_avisos_push"
        const val TYPE_IMAGE = "imatge"
        const val TYPE_TEXT = "text"
        const val LOCATION_IN = "dins"
        const val LOCATION_OUT = "fora"
        const val NOTIFICATION_TITLE = "titol_notificacio"
        const val NOTIFICATION_SHARE = "compartir_notificacio"
        const val NOTIFICATION_SHARE_ACTION = "compartir"
    }
}
