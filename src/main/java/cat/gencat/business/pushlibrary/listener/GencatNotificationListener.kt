/*
 * Callback contract with five hooks, each receiving a NotificationModel, covering foreground and
 * background actions and a notification being opened, posted or dismissed.
 */
package cat.gencat.business.pushlibrary.listener

import cat.gencat.business.pushlibrary.model.NotificationModel

interface GencatNotificationListener {

    fun onNotificationForegroundAction(notificationModel: NotificationModel)

    fun onNotificationBackgroundAction(notificationModel: NotificationModel)

    fun onNotificationOpened(notificationModel: NotificationModel)

    fun onNotificationPosted(notificationModel: NotificationModel)

    fun onNotificationDismissed(notificationModel: NotificationModel)

}
