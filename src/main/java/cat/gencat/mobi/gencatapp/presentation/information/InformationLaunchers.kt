package cat.gencat.mobi.gencatapp.presentation.information

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import cat.gencat.mobi.gencatapp.R
import javax.inject.Inject

/**
 * Opens the external apps reached from the information screens: social networks, store, mail,
 * dialer and SMS.
 */
class InformationLaunchers @Inject constructor() {

    /**
     * Opens in whatever app handles the link; no particular app is preferred.
     */
    fun openFacebook(activity: Activity, url: String) = openUrl(activity, url)

    /**
     * Tries the given app first; without it installed the link opens wherever the system sends it.
     */
    fun openTwitterOrYoutube(activity: Activity, url: String, packageName: String) {
        try {
            // setPackage limits the intent to that one app, so when the app is missing
            // startActivity throws instead of offering other apps.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(packageName))
        } catch (e: ActivityNotFoundException) {
            openUrl(activity, url)
        }
    }

    fun openInstagram(activity: Activity, url: String) = openUrl(activity, url)

    fun openWhatsApp(activity: Activity, url: String) = openUrl(activity, url)

    fun openMarket(activity: Activity, url: String) = openUrl(activity, url)

    /**
     * Without an activity there is nothing to start from, so nothing happens.
     */
    fun openTelegram(activity: Activity?, url: String) {
        activity?.let { openUrl(it, url) }
    }

    /**
     * With a body, the OS version, app version, model and id are added below it.
     */
    fun openMail(
        activity: Activity,
        to: String,
        body: String?,
        os: String?,
        appVersion: String?,
        model: String?,
        id: String?
    ) {
        // The mailto scheme limits the choice to mail apps. The address is also put in EXTRA_EMAIL
        // for apps that read only that extra.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$to"))
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
        body?.let {
            // The device data is appended directly after the body; no separator is added here.
            intent.putExtra(
                Intent.EXTRA_TEXT,
                it + activity.getString(R.string.info_mail_device_data, os, appVersion, model, id)
            )
        }
        activity.startActivity(intent)
    }

    fun proceedToCall(activity: Activity, number: String) {
        // ACTION_DIAL only fills in the dialer, so no call permission is needed.
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }

    fun sendSMS(activity: Activity, number: String) {
        // The smsto scheme opens a messaging app already addressed to the number.
        activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$number")))
    }

    private fun openUrl(activity: Activity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
