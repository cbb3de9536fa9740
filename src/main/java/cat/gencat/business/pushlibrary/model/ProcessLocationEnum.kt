/*
 * Process location values for NotificationButtonModel, whose constructor defaults to UNKNOWN.
 */
package cat.gencat.business.pushlibrary.model

enum class ProcessLocationEnum {
    UNKNOWN,
    FOREGROUND,
    BACKGROUND
}
