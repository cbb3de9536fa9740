package cat.gencat.mobi.gencatapp.data

import android.app.Application
import android.content.Context
import cat.gencat.business.pushlibrary.GencatPush
import cat.gencat.business.pushlibrary.listener.GencatDeepLinkListener
import cat.gencat.business.pushlibrary.listener.GencatNotificationListener
import cat.gencat.business.pushlibrary.listener.GencatPushListener
import cat.gencat.mobi.gencatapp.data.interceptor.FixXmlBomInterceptor
import cat.gencat.mobi.gencatapp.data.repository.ConfigurationRepoImpl
import cat.gencat.mobi.gencatapp.data.repository.WarningsRepoImpl
import cat.gencat.mobi.gencatapp.data.storage.GencatFileStorage
import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationData
import cat.gencat.mobi.gencatapp.domain.business.configuration.LocationItem
import cat.gencat.mobi.gencatapp.domain.business.warnings.WarningItem
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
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

        assertEquals(listOf("13", "SEG", "FV_CHILD"), push.subscriptions.toList())
    }

    @Test
    fun warningsAreMarkedReadAndRemovedByDate() {
        storage.saveStringToFile("[]", GencatFileStorage.WARNINGS_FILE)
        val repo = WarningsRepoImpl(storage)
        val first = WarningItem(WarningItem.ID_WARNING, "Avís 1", "Text 1", 1000L, "http://a", null, 11)
        val second = WarningItem(WarningItem.ID_WARNING, "Avís 2", "Text 2", 2000L, null, null, 12)
        repo.saveWarning(first)
        repo.saveWarning(second)

        repo.updateWarningToRead(WarningItem(WarningItem.ID_WARNING, null, null, 1000L, null, null, null))
        assertEquals(listOf(true, false), repo.getWarnings().map { it.read })

        repo.removeWarning(first)
        val left = repo.getWarnings()
        assertEquals(listOf("Avís 2"), left.map { it.title })
        assertTrue(left.none { it.read })
    }

    @Test
    fun xmlInterceptorStripsNonBreakingSpaceEntities() {
        val client = OkHttpClient.Builder()
            .addInterceptor(FixXmlBomInterceptor())
            .addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("<text>Hola&nbsp;món&nbsp;</text>".toResponseBody("text/xml".toMediaType())).build()
            }
            .build()

        val response = client.newCall(Request.Builder().url("http://localhost/ca/Rss-Promocions").build()).execute()

        assertEquals("<text>Holamón</text>", response.body!!.string())
        assertEquals("xml", response.body!!.contentType()!!.subtype)
    }
}
