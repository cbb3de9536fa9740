/*
 * Holds the home screen's state in LiveData fields, each filled from an interactor callback with
 * postValue. Services and customizations come from a web download that is saved and then read back
 * from storage. If the download fails they are read from storage directly, and if storage is empty
 * they come from the bundled services.json asset. Downloaded promotions are merged with recent
 * warnings into one list. Both sorted lists read language.value at the moment they are built, so
 * getLanguage should be called first or the default sort branch is used.
 */
package cat.gencat.mobi.gencatapp.presentation.home

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import cat.gencat.mobi.gencatapp.data.entity.general.LanguageApp
import cat.gencat.mobi.gencatapp.domain.business.gencatService.GencatCustomization
import cat.gencat.mobi.gencatapp.domain.business.gencatService.GencatService
import cat.gencat.mobi.gencatapp.domain.business.gencatService.GencatServiceRoot
import cat.gencat.mobi.gencatapp.domain.business.general.ErrorGencat
import cat.gencat.mobi.gencatapp.domain.business.promotions.BasePromotionGencat
import cat.gencat.mobi.gencatapp.domain.business.promotions.PromotionGencat
import cat.gencat.mobi.gencatapp.domain.business.warnings.WarningItem
import cat.gencat.mobi.gencatapp.domain.interactors.configuration.GetHomeAlertsConfigurationDateInteractor
import cat.gencat.mobi.gencatapp.domain.interactors.configuration.GetHomeAlertsConfigurationInteractor
import cat.gencat.mobi.gencatapp.domain.interactors.configuration.GetLanguageInteractor
import cat.gencat.mobi.gencatapp.domain.interactors.configuration.SaveHomeAlertsConfigurationDateInteractor
import cat.gencat.mobi.gencatapp.domain.interactors.configuration.SaveHomeAlertsConfigurationInteractor
import cat.gencat.mobi.gencatapp.domain.interactors.gencatServices.DownloadGencatServicesInteractor
import cat.gencat.mobi.gencatapp.domain.interactors.gencatServices.GetGencatCustomizationsInteractor
import cat.gencat.mobi.gencatapp.domain.interactors.gencatServices.GetGencatServicesInteractor
import cat.gencat.mobi.gencatapp.domain.interactors.gencatServices.SaveGencatServicesInteractor
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageGetInteractor
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralWSInteractor
import cat.gencat.mobi.gencatapp.domain.interactors.promotions.DownloadPromotionsInteractor
import cat.gencat.mobi.gencatapp.domain.interactors.warnings.GetWarningsInteractor
import cat.gencat.mobi.gencatapp.domain.interactors.warnings.UpdateWarningToReadInteractor
import cat.gencat.mobi.gencatapp.presentation.extension.getLastThreeWarnings
import cat.gencat.mobi.gencatapp.presentation.extension.getNotificationsWithUrlCount
import cat.gencat.mobi.gencatapp.presentation.extension.getWarningsFromLastDays
import cat.gencat.mobi.gencatapp.presentation.extension.toPromotionsList
import cat.gencat.mobi.gencatapp.presentation.general.GeneralViewModel
import cat.gencat.mobi.gencatapp.presentation.utils.JsonUtils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.Date
import java.util.Locale

import javax.inject.Inject

/**
 * Every dependency is constructor-injected; each public method forwards to one interactor, and the
 * read methods turn that interactor's callback into a LiveData post.
 */
class HomeViewModel @Inject constructor(private var downloadPromotionsInteractor: DownloadPromotionsInteractor,
  private var saveHomeAlertsConfigurationInteractor: SaveHomeAlertsConfigurationInteractor,
  private var getHomeAlertsConfigurationInteractor: GetHomeAlertsConfigurationInteractor,
  private var saveHomeAlertsConfigurationDateInteractor: SaveHomeAlertsConfigurationDateInteractor,
  private var getHomeAlertsConfigurationDateInteractor: GetHomeAlertsConfigurationDateInteractor,
  private val getGencatServicesInteractor: GetGencatServicesInteractor,
  private val getGencatCustomizationsInteractor: GetGencatCustomizationsInteractor,
  private val downloadGencatServicesInteractor: DownloadGencatServicesInteractor,
  private val saveGencatServicesInteractor: SaveGencatServicesInteractor,
  private val getLanguageInteractor: GetLanguageInteractor,
  private var getWarningsInteractor: GetWarningsInteractor,
  private val updateWarningToReadInteractor: UpdateWarningToReadInteractor,
) : GeneralViewModel() {
  /**
   * Filled by getGencatServices, sorted by the Catalan or Spanish name depending on language.
   */
  var gencatServices: MutableLiveData<List<GencatService>> = MutableLiveData()
  /**
   * Filled by getGencatCustomizations, with non-optional entries first.
   */
  var gencatCustomizations: MutableLiveData<List<GencatCustomization>> = MutableLiveData()
  // Used to notify UI if promotions are available
  var promotions: MutableLiveData<List<BasePromotionGencat>> = MutableLiveData()

  /**
   * Posted by getLastNotification with getNotificationsWithUrlCount of the stored warnings;
   * nothing is posted when storage returns null.
   */
  var warningCount: MutableLiveData<Int> = MutableLiveData()
  /**
   * Posted only by getFilteredNotices, with the result of getLastThreeWarnings.
   */
  var noticesList: MutableLiveData<List<WarningItem>> = MutableLiveData()

  /**
   * Mirrors the stored home alerts flag and may hold null if nothing was stored.
   */
  var territoryAlerts: MutableLiveData<Boolean> = MutableLiveData()
  /**
   * Compared against uppercased LanguageApp names when sorting services and customizations.
   */
  var language : MutableLiveData<String> = MutableLiveData()
  var territoryAlertsDate: MutableLiveData<Date> = MutableLiveData()
  /**
   * Starts with a posted false, but postValue is asynchronous, so value can still be null right
   * after construction; toggleDeleteCards handles that case.
   */
  var isDeleteActive: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { postValue(false) }

  /**
   * Written into ErrorGencat.method before setError so the error handler can tell which request
   * failed.
   */
  companion object {
    const val GET_APPLICATIONS_CALL = 0
    const val GET_PROMOTIONS_CALL = 1
  }

  fun getPromotions() {
    downloadPromotionsInteractor.doAction(
      object : GeneralWSInteractor.LoadDataListener<List<PromotionGencat>> {
        override fun onLoadData(result: List<PromotionGencat>?) {
          // A null download result is passed on as null, and getLastNotification then posts only
          // the warning entry, if there is one.
          getLastNotification(result?.toMutableList())
        }
      }, object : GeneralWSInteractor.LoadErrorListener {
        override fun onError(error: ErrorGencat) {
          error.method = GET_PROMOTIONS_CALL
          setError(error)
        }
      }
    )
  }

  fun getFilteredNotices(){
    getWarningsInteractor.doAction(object :
      GeneralStorageGetInteractor.LoadDataListener<List<WarningItem>> {
      override fun onLoadData(result: List<WarningItem>?) {
        result?.let{
          // A null list from storage posts nothing, so observers keep their previous value.
          noticesList.postValue(it.getLastThreeWarnings())
        }
      }
    })
  }

  fun getLastNotification(list: List<BasePromotionGencat>?){
    getWarningsInteractor.doAction(object :
      GeneralStorageGetInteractor.LoadDataListener<List<WarningItem>> {
      override fun onLoadData(result: List<WarningItem>?) {
        result?.let { warnings ->
          warningCount.postValue(warnings.getNotificationsWithUrlCount())
        }

        // getWarningsFromLastDays is called on the nullable result, so this line runs even when
        // storage returned no warnings.
        val recentWarnings = result.getWarningsFromLastDays(2,1).toPromotionsList()

        //Create a list of 1 if available and fill with information from promotions
        val promotionList = ArrayList<BasePromotionGencat>()

        // At most one warning is kept, and it goes first. For example, three recent warnings and
        // two downloaded promotions give a posted list of 1 + 2 = 3 items.
        if(recentWarnings.isNotEmpty()) {
          promotionList.add(recentWarnings.first())
        }

        list?.let {
          promotionList.addAll(it)
        }

        // An empty list is still posted when there are no warnings and no promotions.
        promotions.postValue(promotionList)
      }
    })
  }

  fun updateWarningToRead(warning: WarningItem){
    updateWarningToReadInteractor.doAction(warning)
  }

  fun getHomeAlertsConfiguration() {
    getHomeAlertsConfigurationInteractor.doAction(object :
      GeneralStorageGetInteractor.LoadDataListener<Boolean> {
      override fun onLoadData(result: Boolean?) {
        // Posts the stored value unchanged, including null.
        territoryAlerts.postValue(result)
      }
    })
  }

  fun getGencatServices(context: Context) {
    getGencatServicesInteractor.doAction(object :
      GeneralStorageGetInteractor.LoadDataListener<List<GencatService>> {
      override fun onLoadData(result: List<GencatService>?) {
        //Si aun no hay resultado por obtener del servicio, se carga el mock.
        if (result != null && result.isNotEmpty()) {
            // Only an exact match with the uppercased CA name sorts by Catalan; any other value,
            // including null, sorts by Spanish. Null names sort before non-null ones.
            if (language.value == LanguageApp.CA.name.uppercase(Locale.getDefault())) {
                gencatServices.postValue(result.sortedBy { it.content?.ca?.name }.toMutableList())
            } else {
                // Ordenar por 'es'
                gencatServices.postValue(result.sortedBy { it.content?.es?.name }.toMutableList())
            }
        } else {
          // Asset fallback: the bundled JSON is parsed as GencatServiceRoot and always sorted by
          // the Catalan name, whatever the language.
          val type = object : TypeToken<GencatServiceRoot>() {}.type
          val jsonFileString = JsonUtils.getJsonFromAssets(context, "services.json")
          val gencatservicesList = Gson().fromJson<GencatServiceRoot>(jsonFileString, type).services
            gencatServices.postValue(gencatservicesList.sortedBy { it.content?.ca?.name }.toMutableList())
        }
      }
    })
  }

  // Customizations are sorted by optional flag first and then by name in the current language
  fun getGencatCustomizations(context: Context) {
    getGencatCustomizationsInteractor.doAction(object :
      GeneralStorageGetInteractor.LoadDataListener<List<GencatCustomization>> {
      override fun onLoadData(result: List<GencatCustomization>?) {
        //Si aun no hay resultado por obtener del servicio, se carga el mock.
        var mutableList: MutableList<GencatCustomization>? = null
        var list = result
        // Both null and empty storage results trigger the asset fallback, so the sort below always
        // has a list to work on.
        if(list.isNullOrEmpty()) {
          val type = object : TypeToken<GencatServiceRoot>() {}.type
          val jsonFileString = JsonUtils.getJsonFromAssets(context, "services.json")
          list = Gson().fromJson<GencatServiceRoot>(jsonFileString, type).customizations
        }
        // Unlike services, the check here is for ES, so any other or null language sorts by the
        // Catalan name.
        if (language.value == LanguageApp.ES.name.uppercase(Locale.getDefault())) {
          // isOptional compares first, and false sorts before true. For example, a non-optional
          // "B" comes before an optional "A"; ties are then ordered by name.
          mutableList = list?.sortedWith(compareBy(GencatCustomization::isOptional,{ it.content.es.name }))?.toMutableList()
        } else {
          mutableList = list?.sortedWith(compareBy(GencatCustomization::isOptional,{it.content.ca.name}))?.toMutableList()
        }

        // mutableList stays null only if list is still null after the fallback.
        gencatCustomizations.postValue(mutableList)
      }
    })
  }

  fun getLanguage() {
    // Read directly from the interactor's shared preferences, but the LiveData updates
    // asynchronously through postValue.
    language.postValue(getLanguageInteractor.sharedPreferences.getLanguage())
  }

  fun saveGencatServicesRoot(services: GencatServiceRoot) {
    saveGencatServicesInteractor.doAction(services)
  }

  // Load gencat services from WS
  fun getGencatServicesWS(context: Context) {
    // A null result on success does nothing, so no lists are reloaded.
    downloadGencatServicesInteractor.doAction(object : GeneralWSInteractor.LoadDataListener<GencatServiceRoot> {
      override fun onLoadData(result: GencatServiceRoot?) {
        if (result != null) {
          // Persist list of services and get them
          saveGencatServicesRoot(result)
          getGencatServices(context)
          getGencatCustomizations(context)
        }
      }

    },
      object : GeneralWSInteractor.LoadErrorListener {
        override fun onError(error: ErrorGencat) {
          // Error in WS, go to storage cache if available
          Log.e("HomeViewModel", error.message)
          // On a download error the stored copy is used, and the storage getters fall back to the
          // asset when that copy is empty.
          getGencatServices(context)
          getGencatCustomizations(context)
        }
    })
  }

  // Change user default alert configuration.
  fun saveHomeAlertsConfiguration(active: Boolean) {
    saveHomeAlertsConfigurationInteractor.doAction(active)
  }

  fun getHomeAlertsConfigurationDate() {
    getHomeAlertsConfigurationDateInteractor.doAction(object :
      GeneralStorageGetInteractor.LoadDataListener<Date?> {
      override fun onLoadData(result: Date?) {
        // Null is posted when no date has been stored.
        territoryAlertsDate.postValue(result)
      }
    })
  }

  fun saveHomeAlertsConfigurationDate(date : Date) {
    // Stores the date consulted by getHomeAlertsConfigurationDate; it does not update
    // territoryAlertsDate itself.
    saveHomeAlertsConfigurationDateInteractor.doAction(date)
  }

  fun toggleDeleteCards(){
      // Inverts the current flag; a null value, possible before the initial post lands, is treated
      // as inactive and becomes true.
      isDeleteActive.value?.let { isActive ->
          isDeleteActive.postValue(!isActive)
      } ?: kotlin.run {
          isDeleteActive.postValue(true)
      }
  }
}
