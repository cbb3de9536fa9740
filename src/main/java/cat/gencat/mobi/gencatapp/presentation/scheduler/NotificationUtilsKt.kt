/*
 * NotificationUtils shares these ids so that posting and cancelling match.
 */
package cat.gencat.mobi.gencatapp.presentation.scheduler

const val CANNEL_ID: String = "NotifLocation"

const val NOTIFICATION_ID: Int = 1
