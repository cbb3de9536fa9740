/*
 * Rewrites each network response by reading its whole body as text, removing every "&nbsp;" and
 * putting a new body with the original content type in its place.
 */
package cat.gencat.mobi.gencatapp.data.interceptor

import com.google.firebase.crashlytics.FirebaseCrashlytics
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException

class FixXmlBomInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // Reading the body consumes it, so the response is rebuilt below with a new body instead
        // of being returned as it came.
        val fixedContent = filterBadChars(response.body)
        val contentType = response.body!!.contentType()
        val body = fixedContent.toResponseBody(contentType)
        return response.newBuilder().body(body).build()
    }

    /**
     * Reads the whole body and strips the "&nbsp;" entities from it.
     */
    private fun filterBadChars(response: ResponseBody?): String {
        return try {
            val filteredString = response?.string()
            filteredString!!.replace("&nbsp;", "")
        } catch (e: IOException) {
            // I/O failures are logged to Crashlytics and then rethrown, so the call still fails
            // for the caller.
            FirebaseCrashlytics.getInstance().log(e.localizedMessage ?: "")
            throw e
        }
    }
}
