/*
 * Implements the push facade on top of the shared Airship instance. Property accessors read and
 * write the channel, named user, push manager and locale state directly. The listener setters wrap
 * the app's callbacks, so each Airship push or notification event is first turned into a
 * NotificationModel by mapNotificationModel. UAirship.shared() must be usable before any member is
 * used. Only the postal code is also kept locally, and attribute writes go through one editor per
 * call.
 */
package cat.gencat.business.pushlibrary

import android.os.Bundle
import android.util.Log
import cat.gencat.business.pushlibrary.listener.GencatDeepLinkListener
import cat.gencat.business.pushlibrary.listener.GencatNotificationListener
import cat.gencat.business.pushlibrary.listener.GencatPushListener
import cat.gencat.business.pushlibrary.model.NotificationButtonModel
import cat.gencat.business.pushlibrary.model.NotificationModel
import cat.gencat.business.pushlibrary.model.NotificationStatusEnum
import cat.gencat.business.pushlibrary.model.ProcessLocationEnum
import cat.gencat.business.pushlibrary.model.RemotePictureModel
import com.google.gson.Gson
import com.urbanairship.UAirship
import com.urbanairship.channel.AirshipChannel
import com.urbanairship.channel.NamedUser
import com.urbanairship.push.NotificationActionButtonInfo
import com.urbanairship.push.NotificationInfo
import com.urbanairship.push.NotificationListener
import com.urbanairship.push.PushMessage
import java.util.Locale

class GencatPushImpl : GencatPush {

    /**
     * Created on first use and then reused for all JSON parsing and serialising in this object.
     */
    private val gson: Gson by lazy {
        Gson()
    }

    /**
     * Resolved on first access, so the shared Airship instance is needed only when a member first
     * touches the channel.
     */
    private val pushChannel: AirshipChannel by lazy {
        UAirship.shared().channel
    }

    private val namedUser: NamedUser by lazy {
        UAirship.shared().namedUser
    }

    /**
     * Backs postalCode's getter. It starts empty and is never read back from the channel, so it
     * reflects only values set through this object.
     */
    private var _postalCode: String = ""

    override var namedUserId: String
        get() = namedUser.id ?: ""
        set(namedUserId) = namedUser.setId(namedUserId)

    /**
     * Airship assigns the channel id, so the setter only logs. A missing id reads as an empty
     * string.
     */
    override var id: String
        get() = UAirship.shared().channel.id ?: ""
        set(value) { Log.i("GencatPushImpl", "Cannot update id manually.") }

    override var isUserNotificationsEnabled: Boolean
        get() = UAirship.shared().pushManager.userNotificationsEnabled
        set(isUserNotificationsEnabled) { UAirship.shared().pushManager.setUserNotificationsEnabled(isUserNotificationsEnabled) }

    override var isPushTokenRegistrationEnabled: Boolean
        get() = UAirship.shared().pushManager.isPushTokenRegistrationEnabled
        set(isPushTokenRegistrationEnabled) {
            UAirship.shared().pushManager.isPushTokenRegistrationEnabled =
                isPushTokenRegistrationEnabled
        }

    override var isDataCollectionEnabled: Boolean
        get() = UAirship.shared().isDataCollectionEnabled
        set(isDataCollectionEnabled) {
            UAirship.shared().isDataCollectionEnabled = isDataCollectionEnabled
        }

    override var language: Locale?
        get() = UAirship.shared().locale
        set(value) = UAirship.shared().setLocaleOverride(value)

    override var subscriptions: Set<String>
        get() = pushChannel.tags
        set(value) = pushChannel.setTags(value)

    override var postalCode: String
        get() = _postalCode
        set(value) {
            // Stored locally before the attribute is sent, so the getter returns the new value
            // right away.
            _postalCode = value
            setUserAttributes(hashMapOf("postal_code" to value))
        }

    /**
     * Parses a JSON object and returns its big_picture field. Null input, malformed JSON and a
     * missing field all give null; parse errors are logged, not thrown.
     */
    fun getBigPictureField(json: String?): String? {
        var bigPictureUrl: String? = null
        if (json != null) {
            try {
                val model: RemotePictureModel? =
                    gson.fromJson(json, RemotePictureModel::class.java)
                bigPictureUrl = model?.big_picture
            } catch (e: Exception) {
                Log.e("GencatPushImpl", e.message ?: "Error obtaining push image.")
            }
        }

        return bigPictureUrl
    }

    private fun mapNotificationModel(
        pushMessage: PushMessage,
        id: Int? = null
    ): NotificationModel {
        // Airship's style entry is preferred. When it is missing or blank, the a4sbigpicture value
        // is wrapped in a RemotePictureModel and serialised, so both sources reach
        // getBigPictureField as JSON.
        var bigPicture: String = pushMessage.pushBundle.get("com.urbanairship.style")?.toString() ?: ""
        if (bigPicture.isBlank()) {
            bigPicture = gson.toJson(RemotePictureModel("big_picture", pushMessage.pushBundle.get("a4sbigpicture")?.toString() ?: ""))
        }

        // Every key that isn't Airship's own or the url is passed on as an extra
        val extras: List<String> = pushMessage.pushBundle.keySet().map { it.toString() }.filter {
            // contains is a substring test, so any key with url anywhere in its name is also left
            // out, not only the url key itself.
            !it.contains("com.urbanairship") && !it.contains("url")
        }
        // Stays null when no extra keys remain, so additionalInfo is null rather than an empty
        // Bundle. Null values are skipped and all others are stored as strings.
        var bundle: Bundle? = null
        if (extras.isNotEmpty()) {
            bundle = Bundle()

            extras.forEach { key ->
                pushMessage.pushBundle.get(key)?.let { value ->
                    bundle.putString(key, value.toString())
                }
            }
        }

        // Each field takes the Airship value first and falls back to the matching a4s bundle key.
        // Only id defaults to an empty string; title, subtitle and body may stay null. The status
        // is UNDEFINED here, and callers copy the model with the status of their event.
        return NotificationModel(
            id = pushMessage.sendId ?: (pushMessage.pushBundle.get("a4sid")?.toString() ?: ""),
            title = pushMessage.title ?: pushMessage.pushBundle.get("a4stitle")?.toString(),
            subtitle = pushMessage.summary ?: pushMessage.pushBundle.get("a4scontent")?.toString(),
            body = pushMessage.alert ?: pushMessage.pushBundle.get("a4sbigcontent")?.toString(),
            url = pushMessage.pushBundle.get("url")?.toString(),
            additionalInfo = bundle,
            status = NotificationStatusEnum.UNDEFINED,
            imageUrl = getBigPictureField(bigPicture),
            notificationId = id
        )
    }

    override fun setNotificationsListener(
        listener: GencatNotificationListener
    ) {
        // The anonymous listener maps each notification event and sets the status for that event:
        // RECEIVED, OPENED or DISMISSED, with button presses also counted as OPENED.
        UAirship.shared().pushManager.setNotificationListener(object : NotificationListener {
            override fun onNotificationPosted(notificationInfo: NotificationInfo) {
                val message = mapNotificationModel(
                    notificationInfo.message,
                    notificationInfo.notificationId
                ).copy(status = NotificationStatusEnum.RECEIVED)

                listener.onNotificationPosted(message)
            }

            override fun onNotificationOpened(notificationInfo: NotificationInfo): Boolean {
                val message = mapNotificationModel(
                    notificationInfo.message,
                    notificationInfo.notificationId
                ).copy(status = NotificationStatusEnum.OPENED)

                listener.onNotificationOpened(message)
                // Returning false tells Airship that this callback did not handle the open itself.
                return false
            }

            // The foreground and background button handlers build the same model and differ only
            // in processLocation. Only the foreground handler returns a value to Airship.
            override fun onNotificationForegroundAction(
                notificationInfo: NotificationInfo,
                actionButtonInfo: NotificationActionButtonInfo
            ): Boolean {
                val message = mapNotificationModel(
                    notificationInfo.message,
                    notificationInfo.notificationId
                )
                    .copy(
                        status = NotificationStatusEnum.OPENED,
                        notificationButtonModel = NotificationButtonModel(
                            id = actionButtonInfo.buttonId,
                            description = actionButtonInfo.description ?: "",
                            processLocation = ProcessLocationEnum.FOREGROUND
                        )
                    )

                listener.onNotificationForegroundAction(message)
                return false
            }

            override fun onNotificationBackgroundAction(
                notificationInfo: NotificationInfo,
                actionButtonInfo: NotificationActionButtonInfo
            ) {
                val message = mapNotificationModel(
                    notificationInfo.message,
                    notificationInfo.notificationId
                )
                    .copy(
                        status = NotificationStatusEnum.OPENED,
                        notificationButtonModel = NotificationButtonModel(
                            id = actionButtonInfo.buttonId,
                            description = actionButtonInfo.description ?: "",
                            processLocation = ProcessLocationEnum.BACKGROUND
                        )
                    )

                listener.onNotificationBackgroundAction(message)
            }

            override fun onNotificationDismissed(notificationInfo: NotificationInfo) {
                val message = mapNotificationModel(
                    notificationInfo.message,
                    notificationInfo.notificationId
                ).copy(status = NotificationStatusEnum.DISMISSED)

                listener.onNotificationDismissed(message)
            }
        })
    }

    override fun setPushListener(
        listener: GencatPushListener
    ) {
        // addPushListener adds a listener rather than replacing one, so each call registers
        // another wrapper. No notification id is passed, so pushes arrive with a null
        // notificationId and UNDEFINED status.
        UAirship.shared().pushManager.addPushListener { message, _ ->
            listener.onPushReceived(
                mapNotificationModel(message)
            )
        }
    }

    override fun setDeepLinkListener(
        listener: GencatDeepLinkListener
    ) {
        UAirship.shared().setDeepLinkListener { deepLink ->
            listener.onDeepLink(deepLink)
        }
    }

    override fun setUserAttributes(
        attributes: HashMap<String, String>
    ) {
        // All pairs are set on one editor and committed by a single apply. An empty map applies an
        // editor with no changes.
        val attributesEditor = pushChannel.editAttributes()
        attributes.iterator().forEach {
            attributesEditor.setAttribute(it.key, it.value)
        }
        attributesEditor.apply()
    }

    @Deprecated(
        message = "Use @setUserAttributes",
        replaceWith = ReplaceWith("setUserAttributes")
    )
    override fun sendLocation(
        location: String
    ) {
        // The same location string is written under two attribute keys, location and zip_code.
        setUserAttributes(hashMapOf("location" to location, "zip_code" to location))
    }
}
