/*
 * Tests data-layer pieces one by one, outside the app's screens: the configuration and warnings
 * repositories over GencatFileStorage, the XML-cleaning interceptor, the HTTP client and
 * application providers, and date conversion. The class runs with a plain Application, so the
 * manifest's application class and its startup take no part. Each test builds the objects it
 * checks by hand and reads the results back through the same repository or client.
 */
package cat.gencat.mobi.gencatapp.data

import android.app.Application
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import cat.gencat.business.pushlibrary.GencatPush
import cat.gencat.business.pushlibrary.listener.GencatDeepLinkListener
import cat.gencat.business.pushlibrary.listener.GencatNotificationListener
import cat.gencat.business.pushlibrary.listener.GencatPushListener
import cat.gencat.mobi.gencatapp.data.interceptor.FixXmlBomInterceptor
import cat.gencat.mobi.gencatapp.data.repository.ConfigurationRepoImpl
import cat.gencat.mobi.gencatapp.data.repository.WarningsRepoImpl
import cat.gencat.mobi.gencatapp.data.storage.GencatFileStorage
import cat.gencat.mobi.gencatapp.di.module.ApplicationModule
import cat.gencat.mobi.gencatapp.di.module.NetworkModule
import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationData
import cat.gencat.mobi.gencatapp.domain.business.configuration.LocationItem
import cat.gencat.mobi.gencatapp.domain.business.warnings.WarningItem
import cat.gencat.mobi.gencatapp.presentation.utils.GencatDateUtils
import java.io.File
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import okhttp3.Cache
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val storage = GencatFileStorage(context)

    /** Records what the repositories hand to the push channel. */
    private class RecordingPush : GencatPush {
        override fun setNotificationsListener(listener: GencatNotificationListener) {}
        override fun setPushListener(listener: GencatPushListener) {}
        override fun setDeepLinkListener(listener: GencatDeepLinkListener) {}
        override fun setUserAttributes(attributes: HashMap<String, String>) {}
        override fun sendLocation(location: String) {}
        override var id = ""
        override var namedUserId = ""
        override var postalCode = ""
        override var language: Locale? = null
        // Starts with a tag that no configuration holds, so the exact expected list shows that
        // sync replaces the subscriptions instead of adding to them.
        override var subscriptions: Set<String> = setOf("OLD_TAG")
        override var isUserNotificationsEnabled = true
        override var isPushTokenRegistrationEnabled = true
        override var isDataCollectionEnabled = true
    }

    @Test
    fun syncReplacesPushTagsWithLocationsSecurityAndLifeEvents() {
        val push = RecordingPush()
        val repo = ConfigurationRepoImpl(storage, push, context)
        repo.saveConfiguration(ConfigurationData.newInstance().apply {
            alertLocationList = mutableListOf(LocationItem("13", "Barcelonès", "Barcelonés", "", LocationItem.TYPE_COMARCA))
            securityTagsSelected = linkedSetOf("SEG", "13")
            fetsVitalsTagsSelected = linkedSetOf("FV_CHILD")
        })

        repo.sync()

        // The expected order is location codes, then security tags, then life-event tags. "13" is
        // both a location code and a security tag but appears once, so the merge drops duplicates
        // and keeps first-seen order.
        assertEquals(listOf("13", "SEG", "FV_CHILD"), push.subscriptions.toList())
    }

    @Test
    fun warningsAreMarkedReadAndRemovedByDate() {
        // Seeds the warnings file with an empty JSON array, so the repository starts from a
        // readable, empty list.
        storage.saveStringToFile("[]", GencatFileStorage.WARNINGS_FILE)
        val repo = WarningsRepoImpl(storage)
        val first = WarningItem(WarningItem.ID_WARNING, "Avís 1", "Text 1", 1000L, "http://a", null, 11)
        val second = WarningItem(WarningItem.ID_WARNING, "Avís 2", "Text 2", 2000L, null, null, 12)
        repo.saveWarning(first)
        repo.saveWarning(second)

        // The lookup item carries only the type and the date 1000L, yet the first warning turns
        // read and the second does not, so matching is by date.
        repo.updateWarningToRead(WarningItem(WarningItem.ID_WARNING, null, null, 1000L, null, null, null))
        assertEquals(listOf(true, false), repo.getWarnings().map { it.read })

        repo.removeWarning(first)
        val left = repo.getWarnings()
        assertEquals(listOf("Avís 2"), left.map { it.title })
        // The remaining warning must stay unread: removing the read warning may not pass its flag
        // to the next entry.
        assertTrue(left.none { it.read })
    }

    @Test
    fun xmlInterceptorStripsNonBreakingSpaceEntities() {
        // Application interceptors run in the order they are added, so FixXmlBomInterceptor wraps
        // the second one. The second answers with a canned XML body and never reaches the network.
        val client = OkHttpClient.Builder()
            .addInterceptor(FixXmlBomInterceptor())
            .addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("<text>Hola&nbsp;món&nbsp;</text>".toResponseBody("text/xml".toMediaType())).build()
            }
            .build()

        val response = client.newCall(Request.Builder().url("http://localhost/ca/Rss-Promocions").build()).execute()

        // Each &nbsp; entity is dropped, not turned into a space: "Hola&nbsp;món&nbsp;" becomes
        // "Holamón".
        assertEquals("<text>Holamón</text>", response.body!!.string())
        // The rewritten body must keep its text/xml media type.
        assertEquals("xml", response.body!!.contentType()!!.subtype)
    }

    @Test
    fun releaseBuildClientLogsNoHeadersOrBodies() {
        // A 1 KiB cache is enough because no request is made. The single-element list requires
        // exactly one logging interceptor, and its level must be NONE.
        val client = NetworkModule().provideHttpClient(Cache(File(context.cacheDir, "http"), 1024))
        assertEquals(listOf(HttpLoggingInterceptor.Level.NONE),
            client.interceptors.filterIsInstance<HttpLoggingInterceptor>().map { it.level })
    }

    /**
     * A bare service, present only so Robolectric can create a Service to pass as the module's
     * context.
     */
    class AnyService : Service() {
        override fun onBind(intent: Intent?): IBinder? = null
    }

    @Test
    fun moduleBuiltFromAServiceProvidesItsApplication() {
        val service = Robolectric.buildService(AnyService::class.java).create().get()
        // The module must return the application instance itself, not the service it was built
        // from.
        assertSame(context, ApplicationModule(service).provideApplication())
    }

    @Test
    fun timestampValueIsLocalMidnightAlsoInTheAfternoon() {
        val zone = TimeZone.getDefault()
        // A zone where it is now 14 h.
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        // Picks the GMT offset that puts local time at 14 h. With a UTC hour of 9, the format
        // gives "+5" and so GMT+5; with a UTC hour of 20, it gives "-6".
        TimeZone.setDefault(TimeZone.getTimeZone("GMT" + String.format("%+d", 14 - utcHour)))
        try {
            // clear() zeroes every field before the date is set, so this is local midnight, in the
            // shifted default zone, of the day the string passed to getTimestampValue names.
            val midnight = Calendar.getInstance().apply { clear(); set(2024, Calendar.JANUARY, 15) }.timeInMillis
            assertEquals(midnight, GencatDateUtils(ConfigurationData.newInstance()).getTimestampValue("20240115"))
        } finally {
            // The default zone is JVM-wide, so it is restored before later tests run, even when
            // the assertion fails.
            TimeZone.setDefault(zone)
        }
    }
}
