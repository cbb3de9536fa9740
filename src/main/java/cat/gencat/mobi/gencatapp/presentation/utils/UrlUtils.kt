package cat.gencat.mobi.gencatapp.presentation.utils

import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Tells whether a URL points to an image. Called while binding rows on the main thread, so it never
 * waits for the network: the answer comes from the content type a HEAD request already returned,
 * else from the URL's file extension while that request runs in the background.
 */
class UrlUtils(private val okHttpClient: OkHttpClient) {

    /**
     * Keyed by the full URL, query included. Only successful HEAD answers are stored, so a failed
     * check is tried again on the next call.
     */
    private val contentTypeIsImage = ConcurrentHashMap<String, Boolean>()

    fun checkIsImage(url: String): Boolean {
        contentTypeIsImage[url]?.let { return it }
        val request = try {
            Request.Builder().url(url).head().build()
        } catch (e: IllegalArgumentException) {
            // A string OkHttp cannot parse as an http or https URL is treated as not being an
            // image.
            return false
        }
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {}

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    if (it.isSuccessful) {
                        // A response with no Content-Type header is stored as false.
                        contentTypeIsImage[url] = it.header("Content-Type")?.startsWith("image/") == true
                    }
                }
            }
        })
        // Example: "photo.JPG?size=2" counts as an image, because the query is dropped and letter
        // case is ignored.
        return IMAGE_EXTENSIONS.any { url.substringBefore('?').lowercase().endsWith(it) }
    }

    companion object {
        private val IMAGE_EXTENSIONS = listOf(".png", ".jpg", ".jpeg", ".gif", ".webp", ".bmp")
    }
}
