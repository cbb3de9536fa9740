package cat.gencat.mobi.gencatapp.data.storage

import android.content.Context
import android.content.SharedPreferences
import cat.gencat.mobi.gencatapp.data.entity.general.LanguageApp
import cat.gencat.mobi.gencatapp.presentation.location.MyGeoLocation
import com.google.gson.Gson
import java.util.Locale
import javax.inject.Inject

/**
 * Class to access to the sharedPreferences where we save the [LanguageApp] definition of the APP to know what language uses
 */
class GencatSharedPreferences @Inject constructor(context: Context) :
    ACGeneralStorage(context) {

    // Creating singleton
    companion object {
        var singleton: GencatSharedPreferences? = null

        /**
         * Not synchronized, so two threads calling at once can each build an instance; the first
         * context passed is kept for the process.
         */
        fun newInstance(context: Context): GencatSharedPreferences? {
            if (singleton == null) {
                singleton = GencatSharedPreferences(context)
            }
            return singleton
        }
    }

    // [PUSH NOTIFICATIONS]
    fun getPreferencesPushesSwitchStatus(): Boolean {
        // Pushes default to enabled until the user turns the switch off.
        return sharedPreferences.getBoolean(
            "PUSH_NOTIFICATIONS_SWITCH",
            true
        )
    }

    fun savePushNotificationsStatus(switchStatus: Boolean) {
        sharedPreferences.edit()
            .putBoolean("PUSH_NOTIFICATIONS_SWITCH", switchStatus).apply()
    }

    /**
     * Function to get the language defined into the sharedPreferences file
     */
    fun getLanguage(): String {
        return sharedPreferences.getString(
            "LANGUAGE_FIELD",
            LanguageApp.CA.name.toUpperCase(Locale.getDefault())
        ) ?: LanguageApp.CA.name.toUpperCase(Locale.getDefault())
    }

    /**
     * Function to save a [LanguageApp] into the sharedPreferences file
     */
    fun saveLanguage(language: LanguageApp) {
        // Stored uppercased so getLanguage compares against the same form as its default.
        sharedPreferences.edit().putString("LANGUAGE_FIELD", language.name.toUpperCase(Locale.getDefault())).apply()
    }

    /**
     * Function to get the overview setting
     */
    fun getOverview(): Boolean {
        return sharedPreferences.getBoolean(
            "OVERVIEW_FIELD",
            true
        )
    }

    fun saveOverview(checked: Boolean) {
        sharedPreferences.edit()
            .putBoolean("OVERVIEW_FIELD", checked).apply()
    }

    fun saveOnboardingState(state: Int) {
        sharedPreferences.edit().apply {
            putInt("ONBOARDING_STATE_FIELD", state)
            apply()
        }
    }

    fun getOnboardingState(): Int {
        // Zero is the state before any onboarding step was saved.
        return sharedPreferences.getInt("ONBOARDING_STATE_FIELD", 0)
    }

    /**
     * Function to save if the onboarding has been finished by the users
     */
    fun saveOnboardingDone(checked: String): SharedPreferences.Editor {
        // apply is already called inside the block; the returned editor is only for chaining and
        // needs no further commit.
        return sharedPreferences.edit().apply {
            putString("ONBOARDING_DONE_FIELD", checked)
            apply()
        }
    }

    /**
     * Function to get if the onboarding has been finished by the users
     */
    fun getOnboardingDone(): String {
        // Safe to force-unwrap only because a non-null default is given and nothing here stores
        // null under this key.
        return sharedPreferences.getString("ONBOARDING_DONE_FIELD", "")!!
    }

    /**
     * Function to get the start node of the Onboarding
     */
    fun getStartNode(): String {
        return sharedPreferences.getString("START_NODE", "") ?: ""
    }

    /**
     * Function to save the start node of the Onboarding
     */
    fun saveStartNode(startNode: String) {
        sharedPreferences.edit().apply {
            putString("START_NODE", startNode)
            apply()
        }
    }

    /**
     * Function to save the last download date of the Onboarding
     */
    fun saveLastDownloadOnBoardingDate(date: String) {
        sharedPreferences.edit().apply {
            putString("LAST_DOWNLOAD_ONBOARDING_DATE", date)
            apply()
        }
    }

    fun getLastDownloadOnBoardingDate() : String {
        // Empty string means no onboarding download date has been saved yet.
        return sharedPreferences.getString("LAST_DOWNLOAD_ONBOARDING_DATE", "")!!
    }

    /**
     * Function to save if the terms have been finished by the users
     */
    fun saveTermsDone(checked: String): SharedPreferences.Editor {
        return sharedPreferences.edit().apply {
            putString("TERMS_DONE_FIELD", checked)
            apply()
        }
    }

    /**
     * Function to get if the terms have been finished by the users
     */
    fun getTermsDone(): String {
        return sharedPreferences.getString("TERMS_DONE_FIELD", "")!!
    }

    // Saves the geolocation used for push notifications
    fun saveGeolocationToPush(geolocation: MyGeoLocation) {
        // Stored as JSON, so any reader must parse it back into MyGeoLocation with Gson.
        val jsonString = Gson().toJson(geolocation)
        sharedPreferences.edit()
            .putString("GEOLOCATION_SERVICE_PUSH", jsonString).apply()
    }

}
