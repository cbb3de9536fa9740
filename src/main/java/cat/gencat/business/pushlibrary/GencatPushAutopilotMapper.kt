/*
 * Builds the Airship configuration from app resources and, once the SDK is ready, registers
 * notification channels from an XML resource. createAirshipConfigOptions reads the key, secret,
 * channel name and allowed URLs, and stops if the key or secret is empty. It always targets the EU
 * site in production mode, and onAirshipReady then acts on the ready instance.
 */
package cat.gencat.business.pushlibrary

import android.content.Context
import android.os.Build
import androidx.annotation.XmlRes
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.UAirship
import javax.inject.Inject

class GencatPushAutopilotMapper @Inject constructor() {

    fun onAirshipReady(airship: UAirship) {
        // Create the notification channels defined in the res/xml/notification_channels.xml file
        createNotificationChannels(airship, R.xml.notification_channels)
    }

    /**
     * Create notification channels defined in a notification_channels.xml.
     *
     * @param airship The airship instance.
     * @param channelsResource The channels resource.
     */
    private fun createNotificationChannels(
        airship: UAirship,
        @XmlRes channelsResource: Int
    ) {
        // The SDK's channel registry parses the XML resource and creates each channel it declares.
        airship.pushManager.notificationChannelRegistry.createNotificationChannels(
            channelsResource
        )
    }

    @Throws(IllegalArgumentException::class)
    fun createAirshipConfigOptions(context: Context): AirshipConfigOptions {
        val appKey: String = context.getString(R.string.airshipAppKey)
        val appSecret: String = context.getString(R.string.airshipAppSecret)
        val notificationChannel: String = context.getString(R.string.notificationChannel)
        val urlArray: Array<out String> = context.resources.getStringArray(R.array.allowedUrls)

        val builder: AirshipConfigOptions.Builder = AirshipConfigOptions.Builder()

        // An empty key or secret stops setup before the builder is touched. The same pair is then
        // used as both the development and the production credentials.
        if (appKey.isEmpty() || appSecret.isEmpty()) {
            throw IllegalArgumentException("Missing airshipAppKey and/or airshipAppSecret string resources.")
        }

        builder.setDevelopmentAppKey(appKey)
        builder.setDevelopmentAppSecret(appSecret)

        builder.setProductionAppKey(appKey)
        builder.setProductionAppSecret(appSecret)

        builder.setSite(AirshipConfigOptions.SITE_EU)

        // With production mode on, the production key and secret set above are the ones that
        // apply, and they hold the same values as the development pair.
        builder.setInProduction(true)

        builder.setNotificationIcon(R.drawable.ic_notification)

        // An empty channel resource leaves the channel unset on the builder rather than passing an
        // empty name.
        if (notificationChannel.isNotEmpty()) {
            builder.setNotificationChannel(notificationChannel)
        }

        // Resources.getColor with a theme argument exists only from API 23 (M). Older devices need
        // the one-argument form, and both read the same color resource.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            builder.setNotificationAccentColor(
                context.resources.getColor(R.color.notification_color, null)
            )
        } else {
            builder.setNotificationAccentColor(
                context.resources.getColor(R.color.notification_color)
            )
        }

        // Each string in allowedUrls is passed, in array order, as an allowed URL for the open-URL
        // scope. An empty array adds none.
        builder.setUrlAllowListScopeOpenUrl(*urlArray)

        return builder.build()
    }
}
