/*
 * Defines storage for onboarding: a start node, a last-download date, an integer state and a
 * completion flag kept as a string.
 */
package cat.gencat.mobi.gencatapp.domain.business.onboarding

import com.google.gson.JsonObject
import retrofit2.Call

interface OnboardingRepo {
    fun getStartNode(): String
    fun saveStartNode(startNode: String)
    /**
     * Returns a Retrofit Call that has not run yet, so the caller must execute or enqueue it.
     */
    fun getOnboardingDataFromService(modifiedDate: String): Call<JsonObject>
    fun storeLastDownloadOnBoardingDate(date: String)
    fun getStoredLastDownloadOnBoardingDate(): String
    fun setOnboardingState(state: Int)
    fun getOnboardingState(): Int
    fun setOnboardingCompleted(completed: String)
    fun isOnboardingCompleted(): String
}
