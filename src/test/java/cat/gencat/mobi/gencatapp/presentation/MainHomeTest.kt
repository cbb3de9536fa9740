/*
 * Checks MainActivity's tabs and the home screen built from the stored configuration, saved
 * warnings, and the services, customizations and promotions the local backend serves. Helpers set
 * the configuration or warnings before main() builds the activity, then find views by walking the
 * window's tree. Starts are read from Robolectric's queue and events from the tracker's hits.
 * Several tests rebind RecyclerView holders by hand, to show that a row reused for another item
 * keeps no text, link, listener or image of its former item. The remaining tests call the services
 * download interactor, the badge counter and serialization directly.
 */
package cat.gencat.mobi.gencatapp.presentation

import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cat.gencat.mobi.gencatapp.BackendStandIn
import cat.gencat.mobi.gencatapp.BaseApplication
import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.data.api.GencatServicesApi
import cat.gencat.mobi.gencatapp.data.entity.general.LanguageApp
import cat.gencat.mobi.gencatapp.data.repository.ConfigurationRepoImpl
import cat.gencat.mobi.gencatapp.data.repository.GencatServicesRepositoryImpl
import cat.gencat.mobi.gencatapp.data.repository.WarningsRepoImpl
import cat.gencat.mobi.gencatapp.data.storage.GencatFileStorage
import cat.gencat.mobi.gencatapp.data.storage.GencatSharedPreferences
import cat.gencat.mobi.gencatapp.di.module.BACKEND_URL_SETTING
import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationData
import cat.gencat.mobi.gencatapp.domain.business.configuration.LocationItem
import cat.gencat.mobi.gencatapp.domain.business.gencatService.GencatContent
import cat.gencat.mobi.gencatapp.domain.business.gencatService.GencatContentItem
import cat.gencat.mobi.gencatapp.domain.business.gencatService.GencatService
import cat.gencat.mobi.gencatapp.domain.business.gencatService.GencatServiceRoot
import cat.gencat.mobi.gencatapp.domain.business.general.ErrorGencat
import cat.gencat.mobi.gencatapp.domain.business.home.HomeItem
import cat.gencat.mobi.gencatapp.domain.business.home.HomeWarningsContentItem
import cat.gencat.mobi.gencatapp.domain.business.promotions.PromotionGencat
import cat.gencat.mobi.gencatapp.domain.business.warnings.WarningItem
import cat.gencat.mobi.gencatapp.domain.interactors.gencatServices.DownloadGencatServicesInteractor
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralWSInteractor
import cat.gencat.mobi.gencatapp.presentation.configuration.ConfigurationFragment
import cat.gencat.mobi.gencatapp.presentation.home.ForYouCardsAdapter
import cat.gencat.mobi.gencatapp.presentation.home.HomeAdapter
import cat.gencat.mobi.gencatapp.presentation.home.HomeFragment
import cat.gencat.mobi.gencatapp.presentation.information.InformationFragment
import cat.gencat.mobi.gencatapp.presentation.information.phones.InformationPhonesActivity
import cat.gencat.mobi.gencatapp.presentation.main.GCWebViewActivity
import cat.gencat.mobi.gencatapp.presentation.main.MainActivity
import cat.gencat.mobi.gencatapp.presentation.warnings.WarningsFragment
import cat.gencat.mobi.gencatapp.waitFor
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import com.urbanairship.UAirship
import com.urbanairship.push.PushMessage
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class MainHomeTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    /**
     * New repository objects are made on every access, so reads always see the files as they
     * stand; the configuration repo also gets the app's push object.
     */
    private val storage get() = ConfigurationRepoImpl(GencatFileStorage(app), app.gencatPush, app)
    private val warnings get() = WarningsRepoImpl(GencatFileStorage(app))

    @Before
    fun start() {
        BackendStandIn.use()
        FirebaseApp.initializeApp(app)
        // One app per process on a device; here each test has a new app, so the kept instance goes.
        GencatSharedPreferences.singleton = null
    }

    /**
     * Reads the stored configuration, applies the change and saves it back. It must run before
     * main() for the home screen to see the change.
     */
    private fun configure(change: ConfigurationData.() -> Unit) = storage.saveConfiguration(storage.getConfiguration().apply(change))

    private fun warning(title: String, url: String?, minutesAgo: Long) = warnings.saveWarning(WarningItem(1, title).apply {
        // Saves a warning of type 1 dated minutesAgo before now, so larger values are older: 10
        // gives now minus 600000 ms. Its notification id comes from the title's hash.
        text = "text $title"; this.url = url; date = System.currentTimeMillis() - minutesAgo * 60000; notificationId = title.hashCode()
    })

    /**
     * setup() runs the activity through create, start and resume and makes it visible.
     */
    private fun main(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    /**
     * The fragment currently in the main container, or null before one is added.
     */
    private fun MainActivity.shown() = supportFragmentManager.findFragmentById(R.id.activityMainFL)
    private fun MainActivity.home() = shown() as HomeFragment
    /**
     * Types of the home adapter's cards, in display order.
     */
    private fun MainActivity.cards() = (findViewById<RecyclerView>(R.id.fragmentHomeRv).adapter as HomeAdapter).listData.map { it.type }
    private fun MainActivity.title() = findViewById<TextView>(R.id.toolbar_title).text.toString()
    /**
     * The badge text view inside the warnings tab, or null when no badge is shown.
     */
    private fun MainActivity.badge() = findViewById<View>(R.id.tabs_warnings).findViewById<TextView>(R.id.badge_text_view)

    /**
     * Returns a view and all its descendants as a preorder list.
     */
    private fun all(root: View): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { all(root.getChildAt(it)) } else listOf(root)

    /**
     * Texts of the shown views with this id, in tree order; the cast assumes each one is a
     * TextView.
     */
    private fun texts(root: View, id: Int) = all(root).filter { it.id == id && it.isShown }.map { (it as TextView).text.toString() }

    /**
     * button1 is the positive button of the latest dialog, so this accepts it.
     */
    private fun confirm() = ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()

    /**
     * Waits for the next queued start and consumes it.
     */
    private fun started(): Intent = waitFor { shadowOf(app).nextStartedActivity }

    /** Binds the holder of the [row]th shown row again, to the item at [position], as recycling does. */
    private fun RecyclerView.rebind(row: Int, position: Int): View {
        @Suppress("UNCHECKED_CAST")
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(getChildViewHolder(getChildAt(row)), position)
        // Returns the same child after binding, so callers can click inside the rebound view.
        return getChildAt(row)
    }

    /**
     * Tracker events, excluding screen hits, that carry this action.
     */
    private fun events(action: String) = app.tracker.hits.filter { it["type"] != "screen" && it["action"] == action }

    @Test
    fun tabsLoadTheirScreensAndABadgeCountsUnreadWarningsUntilAnOpenedNotificationShowsWarnings() {
        warning("a", "https://example.org/a", 1)
        warning("b", "https://example.org/b", 2)
        warning("no link", null, 3)
        val controller = main()
        val main = controller.get()
        // Of the three unread warnings saved, two carry a link, and the badge is expected to show
        // 2. It is awaited because it fills in after loading.
        assertEquals("2", waitFor { main.badge()?.text?.takeIf { it.isNotEmpty() } })
        // The tab's content description spells the count out in words.
        assertEquals("2 avisos nous", main.findViewById<View>(R.id.tabs_warnings).contentDescription)

        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        for ((tab, screen, title) in listOf(Triple(R.id.tabs_warnings, WarningsFragment::class.java, "Avisos"),
                Triple(R.id.tabs_info, InformationFragment::class.java, "Informació"),
                Triple(R.id.tabs_settings, ConfigurationFragment::class.java, "Configuració"))) {
            nav.selectedItemId = tab
            // Idling runs the fragment transaction the selection posted, before the shown fragment
            // is checked.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertEquals(screen, main.shown()!!.javaClass)
            assertEquals(title, main.title())
        }
        val settings = main.shown()
        nav.selectedItemId = R.id.tabs_settings
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Selecting the settings tab again keeps the same fragment instance instead of replacing
        // it.
        assertSame(settings, main.shown())
        nav.selectedItemId = R.id.tabs_home
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("Inici", main.title())

        // Delivers a push with a url extra through the push library, which posts a notification.
        UAirship.shared().pushManager.deliverPush(PushMessage(Bundle().apply {
            putString(PushMessage.EXTRA_TITLE, "Avís"); putString(PushMessage.EXTRA_ALERT, "text"); putString("url", "https://example.org/c")
        }))
        // Pausing first means the notification's intent reaches the app while the main screen is
        // in the background.
        controller.pause()
        app.getSystemService(NotificationManager::class.java).activeNotifications.single().notification.contentIntent.send()
        // Waits until the app has flagged that a notification was opened.
        waitFor { app.isClickNotification.takeIf { it } }
        controller.resume()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(WarningsFragment::class.java, main.shown()!!.javaClass)
        assertEquals(R.id.tabs_warnings, nav.selectedItemId)
        // Resuming switches to the warnings tab and clears the flag, so a later resume does not
        // switch again.
        assertFalse(app.isClickNotification)
    }

    @Test
    fun badgeShowsPlusNinetyNineAboveNinetyNineTakesTheSingularAtOneAndGoesAtZero() {
        val main = main().get()
        val tab = main.findViewById<View>(R.id.tabs_warnings)
        // 100 is above 99, so the badge shows "+99" and the description uses the same text.
        main.updateWarningCounter(100)
        assertEquals("+99", main.badge().text)
        assertEquals("+99 avisos nous", tab.contentDescription)
        main.updateWarningCounter(1)
        // A count of 1 takes the singular wording.
        assertEquals("1 avís nou", tab.contentDescription)
        main.updateWarningCounter(0)
        // At zero, the badge view is removed, not just emptied.
        assertNull(main.badge())
    }

    @Test
    fun homeShowsTheCardsTheSettingsAskForFromTheDownloadedServices() {
        // With personalized notices off, the notices card is left out of the list.
        configure { personalized_notices = false }
        val main = main().get()
        // services.json appears in the app's files once the download has finished; only then are
        // the cards complete.
        waitFor { app.getFileStreamPath("services.json").takeIf { it.exists() } }
        assertEquals(listOf(HomeItem.TYPE_GENCAT_SERVICES, HomeItem.TYPE_GENCAT_CUSTOMIZATIONS, HomeItem.TYPE_CALL_012,
            HomeItem.TYPE_BUTTON), main.cards())
        // Both the delete button and the Telegram entry of the call card must be shown.
        assertTrue(main.findViewById<View>(R.id.button_delete_cards).isShown)
        assertTrue(main.findViewById<View>(R.id.homeCallTelegram).isShown)
    }

    @Test
    fun withTheBackendDownHomeUsesTheStoredServicesFile() {
        // Points the app at a loopback port the local server does not use, so the download fails;
        // the next test's setup resets the property.
        System.setProperty(BACKEND_URL_SETTING, "http://127.0.0.1:9/")
        val asset = app.assets.open("services.json").reader().readText()
        // Writes a copy of the bundled asset with one title changed. Seeing that title shows the
        // home read the stored file rather than the asset.
        app.openFileOutput("services.json", 0).use { it.write(asset.replace("Cita prèvia", "Cita desada").toByteArray()) }
        val main = main().get()
        waitFor { texts(main.window.decorView, R.id.textView_customization_title).takeIf { "Cita desada" in it } }
    }

    @Test
    fun forYouShowsServicesOfTheChosenLifeEventsAndOpensTheTappedOne() {
        // With one life event selected, the adapter must receive its two services in this order.
        configure { fetsVitalsTagsSelected = linkedSetOf("FV_FILLS") }
        val main = main().get()
        val cards = main.findViewById<RecyclerView>(R.id.homeGencatServicesVP).adapter as ForYouCardsAdapter
        // Services are awaited on the adapter, then mapped to their Catalan names.
        val titles = waitFor { cards.services?.takeIf { it.size == 2 } }.map { it.content!!.ca.name }
        assertEquals(listOf("Ajut per naixement o adopció", "Preinscripció escolar"), titles)
        // Only the first card's title is shown, since one card is visible at a time.
        waitFor { texts(main.window.decorView, R.id.gencatServiceTextView).takeIf { it == titles.take(1) } }
        assertTrue(main.findViewById<View>(R.id.indicator).isShown)
        // On the first card the back control is hidden. After forward reaches the second and last
        // card, forward hides and back shows.
        assertFalse(main.findViewById<View>(R.id.for_you_back).isShown)
        main.findViewById<View>(R.id.for_you_forward).performClick()
        assertTrue(main.findViewById<View>(R.id.for_you_back).isShown)
        assertFalse(main.findViewById<View>(R.id.for_you_forward).isShown)

        // Clicking the first card's image opens the embedded web view with the service link. The
        // link is found among the extras without relying on a key name.
        all(main.window.decorView).first { it.id == R.id.gencatServiceBackgroundImageView }.performClick()
        val web = started()
        assertEquals(GCWebViewActivity::class.java.name, web.component!!.className)
        assertTrue(web.extras!!.keySet().any { web.extras!!.get(it) == "https://example.org/ca/ajut-naixement" })
        // Exactly one personalized event is tracked, named by the service code.
        assertEquals("SERV_AJUT_NAIXEMENT", events("personalitzat").single()["name"])
    }

    @Test
    fun forYouKeepsEachServiceOnceAndShowsTheEmptyMessageWithoutLifeEvents() {
        configure { fetsVitalsTagsSelected = linkedSetOf("FV_GENT_GRAN", "FV_HABITATGE") }
        val main = main().get()
        // Two life events yield three services, awaited through the adapter's item count.
        assertEquals(3, waitFor { main.findViewById<RecyclerView>(R.id.homeGencatServicesVP).adapter!!.itemCount.takeIf { it > 0 } })

        configure { fetsVitalsTagsSelected = linkedSetOf() }
        // Besides the stored set, the set held in the first home fragment's configuration is
        // cleared as well.
        main.home().configurationData.fetsVitalsTagsSelected.clear()
        val other = main().get()
        // A new main screen with no life events shows the empty-message view and hides the
        // services pager.
        waitFor { other.findViewById<View>(R.id.fragment_pertu).takeIf { it.isShown } }
        assertFalse(other.findViewById<View>(R.id.homeGencatServicesVP).isShown)
    }

    @Test
    fun customizationsComeNotOptionalFirstThenByNameInTheAppLanguageAndOpenTheirLink() {
        // Spanish is stored, so names and links come in Spanish.
        GencatSharedPreferences(app).saveLanguage(LanguageApp.ES)
        val main = main().get()
        val names = waitFor { texts(main.window.decorView, R.id.textView_customization_title).takeIf { it.size == 4 } }
        // The two non-optional entries come first, then the rest sorted by name: "Estado…" comes
        // before "Previsión…" because E sorts before P.
        assertEquals(listOf("Cita previa", "Mis trámites", "Estado del tráfico", "Previsión del tiempo"), names)

        // The title's parent row takes the click, which opens the customization link and tracks
        // one event with its code.
        all(main.window.decorView).first { (it as? TextView)?.text == "Estado del tráfico" }.let { it.parent as View }.performClick()
        assertEquals("https://example.org/es/trafico", started().dataString)
        assertEquals("CUST_TRANSIT", events("customitzat").single()["name"])
    }

    @Test
    fun noticesShowTheLastThreeWarningsAndATapMarksItReadAndOpensItsLink() {
        // Four warnings are 40, 30, 20 and 10 minutes old. The home list shows the three newest,
        // newest first, so "old" is left out.
        warning("old", "https://example.org/old", 40)
        warning("third", null, 30)
        warning("second", "https://example.org/second", 20)
        warning("first", "https://example.org/first", 10)
        val main = main().get()
        assertEquals(listOf("first", "second", "third"),
            waitFor { texts(main.window.decorView, R.id.textView_notice_title).takeIf { it.size == 3 } })

        // Tapping a linked warning opens its link and marks it read in storage.
        all(main.window.decorView).first { (it as? TextView)?.text == "second" }.let { it.parent as View }.performClick()
        assertEquals("https://example.org/second", started().dataString)
        assertTrue(warnings.getWarnings().single { it.title == "second" }.read)
    }

    @Test
    fun callCardOpensThe012ScreenAndTelegramOffersItsInstall() {
        val main = main().get()
        // The call card is awaited because it appears after loading. Tapping it opens the 012
        // phone detail and tracks one call event.
        waitFor { main.findViewById<View>(R.id.homeCallPhone)?.takeIf { it.isShown } }.performClick()
        assertEquals(InformationPhonesActivity::class.java.name, started().component!!.className)
        assertEquals(1, events("Trucar 012").size)

        main.findViewById<View>(R.id.homeCallTelegram).performClick()
        // The Telegram tap first asks in a dialog. Confirming opens a store link for the messenger
        // app and tracks one event.
        confirm()
        assertTrue(started().dataString!!.endsWith("org.telegram.messenger"))
        assertEquals(1, events("Obre telegram").size)
    }

    @Test
    fun deletingTheServicesCardHidesItAndKeepsItHiddenAfterARestart() {
        val main = main().get()
        waitFor { main.findViewById<View>(R.id.for_you_cards).takeIf { it.isShown } }
        // The delete button switches the home screen to edit mode; after idling, the first card
        // shows its bin.
        main.findViewById<View>(R.id.button_delete_cards).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val bin = main.findViewById<RecyclerView>(R.id.fragmentHomeRv).getChildAt(0).findViewById<View>(R.id.deleteImageView)
        assertTrue(bin.isShown)
        bin.performClick()
        // The bin asks for confirmation before removing the card.
        confirm()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertFalse(HomeItem.TYPE_GENCAT_SERVICES in main.cards())
        assertFalse(main.findViewById<View>(R.id.for_you_cards).isShown)
        // The removal is stored as personalized_services off, so a new main screen starts with the
        // notices card.
        assertFalse(storage.getConfiguration().personalized_services)
        assertEquals(HomeItem.TYPE_NOTICES, main().get().cards().first())
    }

    @Test
    fun deletingNoticesAndCustomizationsIsStoredAndAnOptionalCustomizationBinRemovesIt() {
        val main = main().get()
        waitFor { texts(main.window.decorView, R.id.textView_customization_title).takeIf { it.size == 4 } }
        main.findViewById<View>(R.id.button_delete_cards).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // In edit mode, each customization row has an action icon. Tapping this row's icon removes
        // the row with no dialog to confirm and records its code as removed.
        val row = all(main.window.decorView).first { (it as? TextView)?.text == "Estat del trànsit" }.parent as View
        row.findViewById<View>(R.id.customizationItemActionImageView).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse("Estat del trànsit" in texts(main.window.decorView, R.id.textView_customization_title))
        assertTrue("CUST_TRANSIT" in main.home().configurationData.gencat_customizations_removed)

        // onDeleteCard is called directly for the other two cards, and each removal must reach the
        // stored configuration.
        main.home().onDeleteCard(HomeItem.TYPE_NOTICES)
        main.home().onDeleteCard(HomeItem.TYPE_GENCAT_CUSTOMIZATIONS)
        val stored = storage.getConfiguration()
        assertFalse(stored.personalized_notices || stored.gencat_customizations)
        // The remaining cards keep their order.
        assertEquals(listOf(HomeItem.TYPE_GENCAT_SERVICES, HomeItem.TYPE_CALL_012, HomeItem.TYPE_BUTTON), main.cards())
    }

    @Test
    fun promotionsForTheAppLanguageComeFromTheXmlWithoutIphoneItems() {
        GencatSharedPreferences(app).saveLanguage(LanguageApp.ES)
        val main = main().get()
        // Promotions come from the XML feed for the app language, and only two entries are
        // expected.
        val promotions = waitFor { main.home().homeViewModel.promotions.value }
        assertEquals(listOf("https://example.org/es/cita-previa", "https://example.org/es/salut-digital"),
            promotions.map { (it as PromotionGencat).url })
        // No warnings were saved, so the count is zero.
        assertEquals(0, main.home().homeViewModel.warningCount.value)
    }

    @Test
    fun servicesDownloadFailuresAndMalformedAnswersReachTheErrorListenerOnTheMainThread() {
        // Two failures are tried: a transport error thrown before any request leaves, and a 200
        // answer whose services field is a number where the converter expects structured data.
        val offline = Interceptor { throw IOException("offline") }
        val malformed = Interceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"services": 1}""".toResponseBody("application/json".toMediaType())).build()
        }
        for (answer in listOf(offline, malformed)) {
            // The local server's URL only gives Retrofit a valid base; the interceptor answers
            // every call.
            val api = Retrofit.Builder().baseUrl(BackendStandIn.url).addConverterFactory(GsonConverterFactory.create())
                .client(OkHttpClient.Builder().addInterceptor(answer).build()).build().create(GencatServicesApi::class.java)
            // Stays null until the error listener runs, so waitFor keeps idling; after that, it
            // holds whether the listener ran on the main looper.
            var onMain: Boolean? = null
            DownloadGencatServicesInteractor(GencatServicesRepositoryImpl(GencatFileStorage(app), api)).doAction(
                object : GeneralWSInteractor.LoadDataListener<GencatServiceRoot> {
                    override fun onLoadData(result: GencatServiceRoot) {}
                },
                object : GeneralWSInteractor.LoadErrorListener {
                    override fun onError(error: ErrorGencat) {
                        onMain = Looper.myLooper() == Looper.getMainLooper()
                    }
                })
            assertTrue(waitFor { onMain })
        }
    }

    @Test
    fun aServiceWithItsContentIsSerializable() {
        // Round-trips a service with content in both languages through Java serialization and
        // compares the result by equals.
        val service = GencatService("SERV", content = GencatContent(GencatContentItem("Cita prèvia", null, "https://example.org/ca"),
            GencatContentItem("Cita previa", null, "https://example.org/es")))
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(service) } }.toByteArray()
        assertEquals(service, ObjectInputStream(bytes.inputStream()).readObject())
    }

    @Test
    fun reboundHomeRowsKeepNothingOfTheirFormerItemAndATapWithoutPositionIsIgnored() {
        warning("first", "https://example.org/first", 10)
        warning("no link", null, 20)
        configure { alertLocationList = mutableListOf(LocationItem("0801", "Reus", "Reus", "", LocationItem.TYPE_MUNICIPALITY)) }
        val main = main().get()
        val home = main.findViewById<RecyclerView>(R.id.fragmentHomeRv)
        val adapter = home.adapter as HomeAdapter
        // A holder created apart from the list has no adapter position, so tapping it must start
        // nothing. The null check after the notice tap covers this too.
        adapter.onCreateViewHolder(home, HomeItem.TYPE_CALL_012).rootView.performClick()
        val summary = adapter.onCreateViewHolder(home, HomeItem.TYPE_WARNINGS_CONTENT)
        // Decorating twice with the same item must not append: the text stays " Reus", with one
        // leading space.
        repeat(2) { summary.decorate(HomeWarningsContentItem(storage.getConfiguration()), 0) }
        assertEquals(" Reus", summary.rootView.findViewById<TextView>(R.id.homeWarningContentText2).text)

        // The two notices are the linked "first" and "no link". Rebinding row 0 to position 1 and
        // tapping it must not open the former item's link.
        val notices = waitFor { main.findViewById<RecyclerView>(R.id.homeNoticesRV)?.takeIf { it.childCount == 2 } }
        notices.rebind(0, 1).findViewById<View>(R.id.notification_container).performClick()
        assertNull(shadowOf(app).nextStartedActivity)

        waitFor { texts(main.window.decorView, R.id.textView_customization_title).takeIf { it.size == 4 } }
        main.findViewById<RecyclerView>(R.id.homeGencatCustomizationsRV).rebind(0, 1)
        // Rebinding must not leave a click listener on the window's root view.
        assertFalse(main.window.decorView.hasOnClickListeners())
        main.findViewById<View>(R.id.button_delete_cards).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // In edit mode, the third row is rebound to position 0 and its action icon tapped; the
        // removed list must stay empty.
        main.findViewById<RecyclerView>(R.id.homeGencatCustomizationsRV).rebind(2, 0)
            .findViewById<View>(R.id.customizationItemActionImageView).performClick()
        assertTrue(main.home().configurationData.gencat_customizations_removed.isEmpty())
    }

    @Test
    fun aReboundForYouCardKeepsNeitherTheLinkNorTheLateImageOfTheFormerService() {
        configure { fetsVitalsTagsSelected = linkedSetOf("FV_FILLS") }
        val main = main().get()
        val list = main.findViewById<RecyclerView>(R.id.homeGencatServicesVP)
        val cards = list.adapter as ForYouCardsAdapter
        val service = waitFor { cards.services?.takeIf { it.size == 2 } }[0]
        // An image served by the local server.
        val image = BackendStandIn.url + "img/promocio1.png?for-you"
        // Copies the first service with its image and link replaced, using the same content for
        // both languages.
        fun shown(image: String?, link: String?) = service.content!!.ca.copy(image = image, link = link).let { service.copy(content = GencatContent(it, it)) }
        // The first card has an image and a link, the second has neither.
        cards.setList(listOf(shown(image, "https://example.org/a"), shown(null, null)))
        list.rebind(0, 0)
        // Row 0 is bound to the card with the image, which starts its image load, then rebound at
        // once to the bare card.
        val card = list.rebind(0, 1).findViewById<View>(R.id.gencatServiceBackgroundImageView)

        var loaded: Bitmap? = null
        // Loads the same image separately to know when it is available. By then, a late load for
        // the former item must not have set the card's background.
        Glide.with(app).asBitmap().load(image).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) { loaded = resource }
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
        assertNotSame(waitFor { loaded }, (card.background as BitmapDrawable).bitmap)
        card.performClick()
        // The rebound card has no link, so tapping it starts nothing.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
