package cat.gencat.mobi.gencatapp.presentation.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

/**
 * Opens links and store pages outside the app.
 */
class StringUtils {
    companion object {

        private const val MARKET_DETAILS = "market://details?id="
        private const val STORE_WEB_DETAILS = "https://play.google.com/store/apps/details?id="

        /**
         * Opens the store page of the app whose package name is given, in the store app when
         * there is one, otherwise in the browser.
         */
        fun goToUrl(context: Context, url: String) {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_DETAILS + url)))
            } catch (e: ActivityNotFoundException) {
                // This is reached only when no app on the device handles market links.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(STORE_WEB_DETAILS + url)))
            }
        }

        /**
         * Opens the link with the app that handles it; a market link without a store app opens
         * its store page in the browser. An empty link opens nothing.
         */
        fun goToMarketOrURL(activity: Activity, url: String) {
            if (url.isEmpty()) return
            val uri = Uri.parse(url)
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: ActivityNotFoundException) {
                // Only market links that carry an id get the browser fallback; any other failure
                // is only logged.
                if (uri.scheme == "market" && uri.getQueryParameter("id") != null) {
                    goToUrl(activity, uri.getQueryParameter("id")!!)
                } else {
                    Log.e("StringUtils", "No app can open $url")
                }
            }
        }
    }
}
