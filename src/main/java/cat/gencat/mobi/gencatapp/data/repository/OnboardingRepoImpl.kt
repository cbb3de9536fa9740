package cat.gencat.mobi.gencatapp.data.repository

import cat.gencat.mobi.gencatapp.data.api.GencatServicesApi
import cat.gencat.mobi.gencatapp.data.storage.GencatSharedPreferences
import cat.gencat.mobi.gencatapp.domain.business.onboarding.OnboardingRepo
import com.google.gson.JsonObject
import javax.inject.Inject
import retrofit2.Call

/**
 * Onboarding flags, state, start node and last download date are kept in shared preferences; only
 * the onboarding data comes from the service.
 */
class OnboardingRepoImpl
@Inject constructor(var sharedPreferences: GencatSharedPreferences, private val gencatServiceApi: GencatServicesApi) :
    OnboardingRepo {

    override fun setOnboardingCompleted(completed: String) {
        sharedPreferences.saveOnboardingDone(completed)
    }

    override fun isOnboardingCompleted(): String {
        return sharedPreferences.getOnboardingDone()
    }

    override fun setOnboardingState(state: Int) {
        sharedPreferences.saveOnboardingState(state)
    }

    override fun getOnboardingState(): Int {
        return sharedPreferences.getOnboardingState()
    }

    override fun getStartNode(): String = sharedPreferences.getStartNode()

    override fun saveStartNode(startNode: String) = sharedPreferences.saveStartNode(startNode)

    /**
     * Method used to call on board details service
     *
     * @param modifiedDate Date of last call ie. "hour, day month year" Tuesday, 02-Jul-19 10:11:58 GMT"
     * @return [Call] Return call to the retrofit service call, pending to be enqueued.
     */
    override fun getOnboardingDataFromService(modifiedDate: String): Call<JsonObject> =
        gencatServiceApi.getOnBoarding(mapOf("Last-Modified" to modifiedDate))

    // The caller supplies the date string in the format later sent as the header.
    override fun storeLastDownloadOnBoardingDate(date: String) {
        sharedPreferences.saveLastDownloadOnBoardingDate(date)
    }

    override fun getStoredLastDownloadOnBoardingDate(): String = sharedPreferences.getLastDownloadOnBoardingDate()

}
