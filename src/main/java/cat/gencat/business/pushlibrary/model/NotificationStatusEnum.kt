/*
 * Status values held in the required status field of a NotificationModel.
 */
package cat.gencat.business.pushlibrary.model

enum class NotificationStatusEnum {
    UNDEFINED,
    RECEIVED,
    OPENED,
    DISMISSED
}
