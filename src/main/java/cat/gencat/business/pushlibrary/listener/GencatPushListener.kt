/*
 * Single-method callback contract that delivers a received push as a NotificationModel.
 */
package cat.gencat.business.pushlibrary.listener

import cat.gencat.business.pushlibrary.model.NotificationModel

interface GencatPushListener {

    fun onPushReceived(notificationModel: NotificationModel)

}
