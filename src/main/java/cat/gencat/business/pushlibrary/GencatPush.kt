package cat.gencat.business.pushlibrary

import cat.gencat.business.pushlibrary.listener.GencatDeepLinkListener
import cat.gencat.business.pushlibrary.listener.GencatNotificationListener
import cat.gencat.business.pushlibrary.listener.GencatPushListener
import java.util.Locale

/**
 * Facade over the push channel so callers never touch the Airship SDK directly; each property
 * reads and writes live SDK state, so values are not cached between calls.
 */
interface GencatPush {

    /**
     * Notification listener to identify notification actions performed by the user.
     * @see GencatNotificationListener
     */
    fun setNotificationsListener(listener: GencatNotificationListener)

    /**
     * Push listener to identify received pushes.
     * @see GencatPushListener
     */
    fun setPushListener(listener: GencatPushListener)

    /**
     * Deeplink listener to identify notification deeplink handled by library.
     * @see GencatDeepLinkListener
     */
    fun setDeepLinkListener(listener: GencatDeepLinkListener)

    /**
     * User Attributes are sent to the push channel for segmentation purposes.
     */
    fun setUserAttributes(attributes: HashMap<String, String>)

    /**
     * Push notification channel id of this device. It can't be set manually.
     */
    var id: String

    /**
     * Defines a named user ID for the current channel. Associate the current app install (channel)
     * to a uniquely identifiable ID. This can be used to identify a channel across multiple platforms.
     */
    var namedUserId: String

    /**
     * User's postal code, also sent as a user attribute.
     */
    var postalCode: String

    /**
     * Set device language.
     */
    var language: Locale?

    /**
     * Sends the user's location as user attributes.
     */
    @Deprecated(
        message = "Use @setUserAttributes",
        replaceWith = ReplaceWith("setUserAttributes")
    )
    /**
     * Sends the same string under two attribute keys, so both keys must be kept in step with the
     * segmentation rules that read them.
     */
    fun sendLocation(location: String)

    /**
     * Tags the channel is subscribed to.
     */
    var subscriptions: Set<String>

    /**
     * Enable/Disable the library notifications.
     */
    var isUserNotificationsEnabled: Boolean

    /**
     * Enable/Disable sending push token to the library servers.
     */
    var isPushTokenRegistrationEnabled: Boolean

    /**
     * Enable/Disable the library automatically collecting information about the app and device.
     */
    var isDataCollectionEnabled: Boolean
}
