/*
 * Handles the result of the onboarding download. A non-null body that still parses as JSON is
 * written to the cache. Splash loading then continues on success or failure.
 */
package cat.gencat.mobi.gencatapp.presentation.splash

import android.util.Log

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OnBoardingCallback(private val activity: SplashActivity) : Callback<JsonObject> {

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        val body = response.body()
        if (body != null && activity.isValidJson(body)) {
            activity.storeOnBoardingData(body)
        }
        activity.loadSplashData()
        // Only a response saves a new Last-Modified value; if the header is absent, an empty
        // string is stored.
        activity.splashViewModel.saveLastDownloadOnBoardingDate(response.headers()["Last-Modified"] ?: "")
    }

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        Log.d("SplashActivity", t.localizedMessage ?: "")
        activity.loadSplashData()
    }
}
