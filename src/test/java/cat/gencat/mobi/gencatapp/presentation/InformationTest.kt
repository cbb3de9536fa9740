/*
 * Exercises the information tab of MainActivity and the screens it leads to: phone details, the
 * legal notice, the embedded web page and the tutorial. Rows are clicked in laid-out
 * RecyclerViews, and the resulting intents are read from Robolectric's queue of started
 * activities. Screen names come from the tracker's recorded hits. Some screens are built directly
 * from their newInstance intents rather than reached by navigation, so each can be checked on its
 * own.
 */
package cat.gencat.mobi.gencatapp.presentation

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cat.gencat.mobi.gencatapp.BackendStandIn
import cat.gencat.mobi.gencatapp.BaseApplication
import cat.gencat.mobi.gencatapp.BuildConfig
import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.waitFor
import cat.gencat.mobi.gencatapp.data.entity.general.LanguageApp
import cat.gencat.mobi.gencatapp.data.storage.GencatSharedPreferences
import cat.gencat.mobi.gencatapp.domain.business.information.InformationItem
import cat.gencat.mobi.gencatapp.domain.business.information.PhonesItem
import cat.gencat.mobi.gencatapp.presentation.information.holder.InformationHolder
import cat.gencat.mobi.gencatapp.presentation.information.phones.InformationPhonesActivity
import cat.gencat.mobi.gencatapp.presentation.legaladvise.LegalAdviseActivity
import cat.gencat.mobi.gencatapp.presentation.main.GCWebViewActivity
import cat.gencat.mobi.gencatapp.presentation.main.MainActivity
import cat.gencat.mobi.gencatapp.presentation.overview.OverviewActivity
import cat.gencat.mobi.gencatapp.presentation.utils.InformationCallUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import java.util.Locale
import me.relex.circleindicator.CircleIndicator
import org.junit.Assert.assertEquals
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

@RunWith(RobolectricTestRunner::class)
class InformationTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    /**
     * Paths of the screen-view hits recorded so far, in order.
     */
    private val screens get() = app.tracker.hits.filter { it["type"] == "screen" }.map { it["path"] }

    @Before
    fun start() {
        BackendStandIn.use()
        FirebaseApp.initializeApp(app)
    }

    private fun informationTab(): Activity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Changing the bottom navigation's selection loads the information fragment, as a user tap
        // would.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.tabs_info
        // Six rows in the app-data list mark the fragment as laid out; the safe call covers the
        // time before the list exists.
        return waitFor { main.takeIf { it.findViewById<RecyclerView>(R.id.fragmentInformationRVAppData)?.childCount == 6 } }
    }

    private fun tap(activity: Activity, list: Int, text: String): Intent {
        // first throws if no laid-out row shows that text, so the row must be on screen. The label
        // view may be absent in rows with other layouts, hence the safe call.
        val rows = activity.findViewById<RecyclerView>(list)
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.itemInformationTV)?.text == text }.performClick()
        // Returns the start the click queued; Robolectric gives each started intent out only once.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun informationRowsStartWhatTheirIdsSayAndPhonesOpenTheDetail() {
        val info = informationTab()
        assertTrue("Informació" in screens)

        val web = tap(info, R.id.fragmentInformationRV, "Lloc web")
        // The web row opens the app's own web view with the address in an extra, while the social
        // rows send ACTION_VIEW intents carrying their links as data.
        assertEquals(GCWebViewActivity::class.java.name, web.component!!.className)
        assertEquals("https://example.org/", web.getStringExtra(GCWebViewActivity.EXTRA_URL))
        assertEquals("https://t.me/exampleaccount", tap(info, R.id.fragmentInformationRV, "Telegram").dataString)
        val twitter = tap(info, R.id.fragmentInformationRV, "Twitter")
        assertEquals("https://twitter.com/exampleaccount", twitter.dataString)
        // This row also names an app package, so the link opens in that app.
        assertEquals("com.twitter.android", twitter.`package`)
        assertEquals("https://www.facebook.com/exampleaccount", tap(info, R.id.fragmentInformationRV, "Facebook").dataString)
        assertEquals(Intent.ACTION_VIEW, tap(info, R.id.fragmentInformationRV, "Instagram").action)

        val phone = tap(info, R.id.fragmentInformationRVPhones, "112 Emergències")
        assertEquals(InformationPhonesActivity::class.java.name, phone.component!!.className)
        // The phone row passes its PhonesItem as a serializable extra, and the id tells the detail
        // which number to show.
        assertEquals(PhonesItem.ID_112, (phone.getSerializableExtra(InformationPhonesActivity.PHONE_ITEM_EXTRA) as PhonesItem).id)

        val legal = tap(info, R.id.fragmentInformationRVAppData, "Avís legal")
        assertEquals(LegalAdviseActivity::class.java.name, legal.component!!.className)
        // Opened from this tab, the legal notice gets IS_FROM_SETTINGS set to true.
        assertTrue(legal.getBooleanExtra(LegalAdviseActivity.IS_FROM_SETTINGS, false))
        assertEquals("https://example.org/proteccio-de-dades",
            tap(info, R.id.fragmentInformationRVAppData, "Protecció de dades").getStringExtra(GCWebViewActivity.EXTRA_URL))
        assertEquals("https://example.org/accessibilitat",
            tap(info, R.id.fragmentInformationRVAppData, "Accessibilitat").getStringExtra(GCWebViewActivity.EXTRA_URL))
        // The rating row opens a store details link for this build's application id.
        assertTrue(tap(info, R.id.fragmentInformationRVAppData, "Valora l'aplicació").dataString!!.endsWith("details?id=" + BuildConfig.APPLICATION_ID))

        val version = info.findViewById<TextView>(R.id.versionNumber)
        // The version label takes versionName from the installed package info.
        assertEquals("Versió " + app.packageManager.getPackageInfo(app.packageName, 0).versionName, version.text)
    }

    @Test
    fun opinionMailCarriesTheDeviceDataAndTheChannelId() {
        // Feedback goes out as an ACTION_SENDTO mail intent.
        val mail = tap(informationTab(), R.id.fragmentInformationRVAppData, "Envia'ns la teva opinió")

        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:opinio@example.org", mail.dataString)
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        val channel = app.gencatPush.id
        // The push channel id must already exist, because it goes into the mail body.
        assertTrue(channel.isNotEmpty())
        // The body must contain the OS release, a fixed version string, the device model and the
        // channel id. A failing item names itself in the assertion message.
        listOf(Build.VERSION.RELEASE, "6.2.2", Build.MODEL, channel).forEach { assertTrue(it, it in body) }
    }

    /**
     * Builds the phone detail screen for the item chosen from a fresh InformationCallUtils, using
     * the screen's own newInstance intent.
     */
    private fun phoneDetail(item: (InformationCallUtils) -> PhonesItem): Activity =
        Robolectric.buildActivity(InformationPhonesActivity::class.java,
            InformationPhonesActivity.newInstance(app, item(InformationCallUtils()))).setup().get()

    /**
     * Clicks the laid-out row at that position and returns the start it queued, or null when the
     * row starts nothing.
     */
    private fun tapResource(detail: Activity, position: Int): Intent? {
        detail.findViewById<RecyclerView>(R.id.phonesActivityRV).getChildAt(position).performClick()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun phoneDetailShowsItsTextsAndCallsOrTextsTheRowNumber() {
        val detail = phoneDetail { it.get112Data(app) }

        assertEquals("112 Emergències", detail.findViewById<TextView>(R.id.toolbar_title).text)
        assertTrue(detail.findViewById<TextView>(R.id.phoneActivityDescriptionText).text.startsWith("Telèfon únic"))
        assertEquals("24 hores, tots els dies de l'any.", detail.findViewById<TextView>(R.id.phoneActivityScheduleText).text)
        assertEquals("Gratuït.", detail.findViewById<TextView>(R.id.phoneActivityCostText).text)
        // Row 0 dials and row 1 texts the number; row 2 starts no activity.
        tapResource(detail, 0)!!.let { assertEquals(Intent.ACTION_DIAL to "tel:112", it.action to it.dataString) }
        tapResource(detail, 1)!!.let { assertEquals(Intent.ACTION_SENDTO to "smsto:112", it.action to it.dataString) }
        assertNull(tapResource(detail, 2))
        assertTrue("Informació 112" in screens)
    }

    @Test
    fun reboundRowsKeepNeitherTheSecondaryTextNorTheStylingOfTheirFormerItem() {
        // The holder is decorated with one item and then another, and must keep nothing of the
        // first.
        val rows = informationTab().findViewById<RecyclerView>(R.id.fragmentInformationRV)
        val row = InformationHolder.createViewHolder(rows)
        row.decorate(InformationItem(InformationItem.ID_012, text = "012", secondaryText = "Atenció ciutadana"), 0)
        // The second item has no secondary text, so the label set for the 012 item must be cleared
        // to an empty string.
        row.decorate(InformationItem(InformationItem.ID_WEB_GENCAT, text = "Lloc web"), 1)
        assertEquals("", row.rootView.findViewById<TextView>(R.id.itemInformationText).text.toString())

        val resources = phoneDetail { it.get112Data(app) }.findViewById<RecyclerView>(R.id.phonesActivityRV)
        // The first resource row's background is kept so its drawable class can be compared with
        // the rebound row's.
        val first = resources.getChildAt(0).background
        // The holder of the third row, which starts nothing when tapped, is rebound to the item of
        // row 0.
        val printer = resources.getChildViewHolder(resources.getChildAt(2))
        @Suppress("UNCHECKED_CAST")
        (resources.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(printer, 0)
        // After rebinding, it must take on row 0's link icon, clickability and kind of background.
        assertEquals(View.VISIBLE, printer.itemView.findViewById<View>(R.id.item_phone_link_icon).visibility)
        assertTrue(printer.itemView.isClickable)
        assertSame(first.javaClass, printer.itemView.background.javaClass)
    }

    @Test
    fun phoneDetailWithoutCostHidesItAndMailsTheRowAddress() {
        val detail = phoneDetail { it.get061Data(app) }

        // The 061 item has no cost, so both the cost title and the cost text are gone.
        assertEquals(View.GONE, detail.findViewById<TextView>(R.id.phoneActivityCostTitle).visibility)
        assertEquals(View.GONE, detail.findViewById<TextView>(R.id.phoneActivityCostText).visibility)
        // In this detail, row 1 opens a mail intent instead of an SMS.
        tapResource(detail, 1)!!.let { assertEquals(Intent.ACTION_SENDTO to "mailto:061@example.org", it.action to it.dataString) }
        assertTrue("Informació 061" in screens)

        // Opening the 012 detail must also record its screen name.
        phoneDetail { it.get012Data(app) }
        assertTrue("Informació 012" in screens)
    }

    @Test
    fun legalNoticeShowsThePageOfTheAppLanguage() {
        GencatSharedPreferences(app).saveLanguage(LanguageApp.ES)
        val legal = Robolectric.buildActivity(LegalAdviseActivity::class.java,
            LegalAdviseActivity.newInstance(app, true)).setup().get()

        val page = legal.findViewById<WebView>(R.id.legalAdviseWB)
        // The page loads after setup returns, so the last loaded URL is awaited; the Spanish page
        // is expected for the stored language.
        assertEquals("https://web.gencat.cat/es/detalls/article/avis-legal-app-gencat", waitFor { shadowOf(page).lastLoadedUrl })
        // With the second newInstance argument set to true, the accept button stays hidden.
        assertEquals(View.GONE, legal.findViewById<View>(R.id.legalAdviseButton).visibility)
    }

    @Test
    fun webPageShowsTheUrlUnderItsTitleAndBackClosesIt() {
        val page = Robolectric.buildActivity(GCWebViewActivity::class.java,
            GCWebViewActivity.newInstance(app, "https://example.org/page", "Pàgina")).setup().get()

        assertEquals("Pàgina", page.findViewById<TextView>(R.id.toolbar_title).text)
        // The given URL is loaded and the given title is shown in the toolbar.
        assertEquals("https://example.org/page", shadowOf(page.findViewById<WebView>(R.id.gcWebViewWB)).lastLoadedUrl)
        page.findViewById<ImageButton>(R.id.back_button).performClick()
        // The back button finishes the screen.
        assertTrue(page.isFinishing)
    }

    @Test
    fun tutorialShowsFourPagesWithDotsAndCloseReturns() {
        val tutorial = Robolectric.buildActivity(OverviewActivity::class.java,
            OverviewActivity.newInstance(app, true)).setup().get()

        // Pager and indicator must agree: four pages and four dots.
        assertEquals(4, tutorial.findViewById<ViewPager>(R.id.activityOverviewVP).adapter!!.count)
        assertEquals(4, tutorial.findViewById<CircleIndicator>(R.id.activityOverviewCI).childCount)
        tutorial.findViewById<ImageButton>(R.id.activityOverviewB).performClick()
        assertTrue(tutorial.isFinishing)
        // Closing with the flag true starts nothing; the screen only finishes.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun tutorialOnFirstRunSetsThePushLanguageAndClosesToTheMainScreen() {
        GencatSharedPreferences(app).saveLanguage(LanguageApp.ES)
        val tutorial = Robolectric.buildActivity(OverviewActivity::class.java,
            OverviewActivity.newInstance(app, false)).setup().get()

        // The push language is set after the screen starts, so the Spanish locale is awaited.
        assertEquals(Locale("es"), waitFor { app.gencatPush.language.takeIf { it?.language == "es" } })
        tutorial.findViewById<ImageButton>(R.id.activityOverviewB).performClick()
        // With the flag false, closing opens the main screen.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(tutorial.isFinishing)
    }
}
