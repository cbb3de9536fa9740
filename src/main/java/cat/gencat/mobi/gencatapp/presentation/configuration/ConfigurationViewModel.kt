/*
 * Holds the configuration screen's state and actions. Configuration data and the app language
 * reach observers through two LiveData fields, and each save goes straight to its interactor.
 * Configuration data comes from the injected ConfigurationData instance or from
 * GetConfigurationInteractor, which calls back into onLoadData. The push switch state is stored in
 * GencatSharedPreferences. enableGencatPush switches the push library itself, and arePushesAllowed
 * asks the system whether the app may post notifications. getOpenPushesSettings builds the intent
 * that opens the system notification settings for the app, choosing its form by Android version.
 */
package cat.gencat.mobi.gencatapp.presentation.configuration

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
import cat.gencat.business.pushlibrary.GencatPush
import cat.gencat.mobi.gencatapp.data.entity.general.LanguageApp
import cat.gencat.mobi.gencatapp.data.storage.GencatSharedPreferences
import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationData
import cat.gencat.mobi.gencatapp.domain.interactors.configuration.GetConfigurationInteractor
import cat.gencat.mobi.gencatapp.domain.interactors.configuration.GetLanguageInteractor
import cat.gencat.mobi.gencatapp.domain.interactors.configuration.SaveConfigurationInteractor
import cat.gencat.mobi.gencatapp.domain.interactors.configuration.SaveGeolocationInteractor
import cat.gencat.mobi.gencatapp.domain.interactors.configuration.SaveLanguageAppInteractor
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageGetInteractor
import cat.gencat.mobi.gencatapp.presentation.general.GeneralViewModel
import cat.gencat.mobi.gencatapp.presentation.location.MyGeoLocation
import javax.inject.Inject

/**
 * Acts as its own LoadDataListener, so configuration loads started here report back through
 * onLoadData.
 */
class ConfigurationViewModel @Inject constructor(
        private val saveConfigurationInteractor: SaveConfigurationInteractor,
        private val getConfigurationInteractor: GetConfigurationInteractor,
        private val saveLanguageAppInteractor: SaveLanguageAppInteractor,
        private val getLanguageInteractor: GetLanguageInteractor,
        private val gencatPush: GencatPush,
        var configurationData: ConfigurationData,
        private val saveGeolocationInteractor: SaveGeolocationInteractor,
        var sharedPreferences: GencatSharedPreferences
) : GeneralViewModel(),
        GeneralStorageGetInteractor.LoadDataListener<ConfigurationData> {

    /**
     * Observers receive every ConfigurationData posted by onLoadData or getConfigurationData.
     */
    var dataObject: MutableLiveData<ConfigurationData> = MutableLiveData()

    /**
     * Holds only CA or ES, as posted by getLanguage.
     */
    var languageApp = MutableLiveData<LanguageApp>()

    /** Callback for ConfigurationData */
    override fun onLoadData(result: ConfigurationData?) {
        // postValue can be called from a background thread; if several values are posted before
        // the main thread runs, observers see only the last one.
        dataObject.postValue(result)
    }

    /** Save ConfigurationData to interactor */
    fun saveConfigurationData(configurationData: ConfigurationData) {
        // Copies the new values into the shared injected instance first, so a later
        // getConfigurationData posts them without reloading.
        this.configurationData.saveData(configurationData)
        saveConfigurationInteractor.doAction(configurationData)
    }

    /** Get ConfigurationData from interactor if it's not already set */
    fun getConfigurationData(){
        if (configurationData != null) {
            dataObject.postValue(configurationData)
        } else {
            // Results come back through onLoadData, which posts them to dataObject.
            getConfigurationInteractor.doAction(this)
        }
    }

    /** Obtain language app */
    fun getLanguage() {
        getLanguageInteractor.doAction(object : GeneralStorageGetInteractor.LoadDataListener<String> {
            override fun onLoadData(result: String?) {
                // Only a stored value other than "CA" maps to ES. For example, "ES" or "EN" gives
                // ES, while null or "CA" gives CA.
                if (result != null && !result.contentEquals(LanguageApp.CA.name)) {
                    languageApp.postValue(LanguageApp.ES)
                } else {
                    languageApp.postValue(LanguageApp.CA)
                }
            }
        })
    }

    /** Save language app */
    fun saveLanguage(language: LanguageApp?) {
        // A null language is ignored and nothing is saved.
        if (language != null) {
            saveLanguageAppInteractor.doAction(language)
        }
    }


    /** Save geolocation to interactor */
    fun saveGeolocation(myGeoLocation: MyGeoLocation) {
        saveGeolocationInteractor.doAction(myGeoLocation)
    }

    /** Get preferences pushes status */
    fun getPreferencesPushesSwitchStatus(): Boolean = sharedPreferences.getPreferencesPushesSwitchStatus()

    /** Set preferences pushes status */
    fun setPreferencesPushesSwitchStatus(status: Boolean) = sharedPreferences.savePushNotificationsStatus(status)

    /** Enables/Disables GencatPush */
    fun enableGencatPush(value: Boolean) {
        // Token registration and user notifications are always switched together to the same
        // value.
        gencatPush.isPushTokenRegistrationEnabled = value
        gencatPush.isUserNotificationsEnabled = value
    }

    /** Check if pushes are allowed */
    fun arePushesAllowed(context: Context) = NotificationManagerCompat.from(context).areNotificationsEnabled()

    /** Obtain intent to open settings push */
    fun getOpenPushesSettings(appPackageName: String?, appUID: Int?): Intent{
        // The target screen and its extras depend on the running SDK level.
        val intent = Intent()
        when {
            // From API 26 the package name travels in the standard EXTRA_APP_PACKAGE extra.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                // Android 8 and above
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, appPackageName)
            }
            // API 21 to 25 reads the package and uid from the plain "app_package" and "app_uid"
            // extras.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                // Android 5 and above
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra("app_package", appPackageName)
                intent.putExtra("app_uid", appUID)
            }
            else -> {
                // Below API 21 this opens the app details screen instead of a notification screen.
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                // For a package "a.b" the data URI is "package:a.b".
                intent.data = Uri.parse("package:$appPackageName")
            }
        }

        return intent
    }
}
