/*
 * Reports crash diagnostics by forwarding every call to an injected FirebaseCrashlytics instance.
 * Each custom-key method fills a fresh CustomKeysAndValues builder and sends it with a single
 * setCustomKeys call. The typed overloads send one key, while sendCustomKeys sends a whole map at
 * once. sendDefaultCustomKeys reads the preferred ABI, the locale, whether Google Play services
 * are usable and, when available, the install source. Private helpers pick the right Android API
 * for the running SDK level.
 */
package cat.gencat.mobi.analyticslibrary.crashlyticstracker

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import cat.gencat.mobi.analyticslibrary.crashlyticstracker.CrashlyticsConstants.CUSTOM_KEY_ABI
import cat.gencat.mobi.analyticslibrary.crashlyticstracker.CrashlyticsConstants.CUSTOM_KEY_INSTALL_SOURCE
import cat.gencat.mobi.analyticslibrary.crashlyticstracker.CrashlyticsConstants.CUSTOM_KEY_LOCAL
import cat.gencat.mobi.analyticslibrary.crashlyticstracker.CrashlyticsConstants.CUSTOM_KEY_SERVICES_AVAILABLE

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.Locale

import javax.inject.Inject

class CrashlyticsTrackerImpl @Inject constructor(
    private val firebaseCrashlytics: FirebaseCrashlytics
) : CrashlyticsTracker {

    override fun sendCustomLog(message: String) {
        firebaseCrashlytics.log(message)
    }

    override fun setUser(userIdentifier: String) {
        firebaseCrashlytics.setUserId(userIdentifier)
    }

    override fun recordException(throwable: Throwable) {
        firebaseCrashlytics.recordException(throwable)
    }

    /**
     * Each typed overload sends a one-entry batch, so it only sets or overwrites that one key.
     */
    override fun sendCustomKey(key: String, value: String) {
        val keysAndValues = CustomKeysAndValues.Builder()
        keysAndValues.putString(key, value)
        firebaseCrashlytics.setCustomKeys(keysAndValues.build())
    }

    override fun sendCustomKey(key: String, value: Int) {
        val keysAndValues = CustomKeysAndValues.Builder()
        keysAndValues.putInt(key, value)
        firebaseCrashlytics.setCustomKeys(keysAndValues.build())
    }

    override fun sendCustomKey(key: String, value: Double) {
        val keysAndValues = CustomKeysAndValues.Builder()
        keysAndValues.putDouble(key, value)
        firebaseCrashlytics.setCustomKeys(keysAndValues.build())
    }

    override fun sendCustomKey(key: String, value: Float) {
        val keysAndValues = CustomKeysAndValues.Builder()
        keysAndValues.putFloat(key, value)
        firebaseCrashlytics.setCustomKeys(keysAndValues.build())
    }

    override fun sendCustomKey(key: String, value: Long) {
        val keysAndValues = CustomKeysAndValues.Builder()
        keysAndValues.putLong(key, value)
        firebaseCrashlytics.setCustomKeys(keysAndValues.build())
    }

    override fun sendCustomKey(key: String, value: Boolean) {
        val keysAndValues = CustomKeysAndValues.Builder()
        keysAndValues.putBoolean(key, value)
        firebaseCrashlytics.setCustomKeys(keysAndValues.build())
    }

    /**
     * Mixed-type map version, for when several keys should be sent in one batch.
     */
    override fun sendCustomKeys(customKeys: Map<String, Any>) {
        val keysAndValues = CustomKeysAndValues.Builder()

        // Only these six types are written; any other value type, such as a Short or a nested map,
        // is skipped with no error. The String branch calls toString on a value that is already a
        // String.
        customKeys.forEach { (key, value) ->
            when (value) {
                is String -> keysAndValues.putString(key, value.toString())
                is Int -> keysAndValues.putInt(key, value)
                is Boolean -> keysAndValues.putBoolean(key, value)
                is Float -> keysAndValues.putFloat(key, value)
                is Double -> keysAndValues.putDouble(key, value)
                is Long -> keysAndValues.putLong(key, value)
            }
        }
        firebaseCrashlytics.setCustomKeys(keysAndValues.build())
    }

    /**
     * Every value is collected before the single send at the end, so if the install-source lookup
     * throws, none of the default keys are set.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    override fun sendDefaultCustomKeys(context: Context) {
        val keysAndValues = CustomKeysAndValues.Builder()

        // The first entry of SUPPORTED_ABIS is the device's preferred ABI, for example arm64-v8a.
        keysAndValues.putString(CUSTOM_KEY_ABI, Build.SUPPORTED_ABIS[0])

        // Locale.toString gives the language_COUNTRY form, such as ca_ES.
        val locale = getLocale(context).toString()
        keysAndValues.putString(CUSTOM_KEY_LOCAL, locale)

        // Stored as true only when the availability check returns SUCCESS; any other status, such
        // as a missing or outdated install, gives false.
        val isGooglePlayServicesAvailable = isGooglePlayServicesAvailable(context)
        keysAndValues.putBoolean(CUSTOM_KEY_SERVICES_AVAILABLE, isGooglePlayServicesAvailable)

        val installSource = getInstallSource(context)
        // Below API 30, or when no initiating package is recorded, the value is null and the key
        // is left out.
        installSource?.let {
            keysAndValues.putString(CUSTOM_KEY_INSTALL_SOURCE, installSource)
        }
        firebaseCrashlytics.setCustomKeys(keysAndValues.build())
    }

    private fun getLocale(context: Context): Locale {
        // From API 24 the configuration holds a LocaleList and the first, highest-priority entry
        // is used; older versions expose only the single deprecated locale field.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales[0]
        } else {
            @Suppress("DEPRECATION")
            context.resources.configuration.locale
        }
    }

    private fun isGooglePlayServicesAvailable(context: Context): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) ==
            ConnectionResult.SUCCESS

    /**
     * getInstallSourceInfo needs API 30, and it throws NameNotFoundException if the given package
     * name is not found.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    private fun getInstallSource(context: Context): String? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.packageManager.getInstallSourceInfo(context.packageName)
                .initiatingPackageName
        } else {
            null
        }
    }
}
