/*
 * Key names under which the Crashlytics tracker stores device details as custom keys.
 */
package cat.gencat.mobi.analyticslibrary.crashlyticstracker

object CrashlyticsConstants {
    const val CUSTOM_KEY_ABI = "abi"
    const val CUSTOM_KEY_LOCAL = "locale"
    const val CUSTOM_KEY_SERVICES_AVAILABLE = "isGooglePlayServicesAvailable"
    const val CUSTOM_KEY_INSTALL_SOURCE = "installSource"
}
