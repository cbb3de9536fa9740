/*
 * Runs the first-run flow on the manifest's BaseApplication against the local backend. It covers
 * which screen the splash opens for the stored consent and onboarding state, what accepting the
 * consent stores, and how the onboarding chat reaches the main screen. Tests steer the app through
 * GencatSharedPreferences and configuration files before building an activity. They then read
 * results from the intents Robolectric queued, from the views and from the tracker's recorded
 * hits. Most checks go through waitFor, because network and background work finish on their own
 * and posted main-thread tasks run only while the main looper is idled.
 */
package cat.gencat.mobi.gencatapp.presentation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cat.gencat.mobi.gencatapp.BackendStandIn
import cat.gencat.mobi.gencatapp.BaseApplication
import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.waitFor
import cat.gencat.mobi.gencatapp.data.entity.general.LanguageApp
import cat.gencat.mobi.gencatapp.data.repository.ConfigurationRepoImpl
import cat.gencat.mobi.gencatapp.data.storage.GencatFileStorage
import cat.gencat.mobi.gencatapp.data.storage.GencatSharedPreferences
import cat.gencat.mobi.gencatapp.di.module.BACKEND_URL_SETTING
import cat.gencat.mobi.gencatapp.domain.business.configuration.LocationItem
import cat.gencat.mobi.gencatapp.presentation.configuration.settingsFetsVitals.SettingsFetsVitalsActivity
import cat.gencat.mobi.gencatapp.presentation.legaladvise.OnboardingDataTreatmentActivity
import cat.gencat.mobi.gencatapp.presentation.main.MainActivity
import cat.gencat.mobi.gencatapp.presentation.onboarding.chat.OnboardingActivity
import cat.gencat.mobi.gencatapp.presentation.onboarding.chat.OnboardingAdapter
import cat.gencat.mobi.gencatapp.presentation.splash.SplashActivity
import com.google.firebase.FirebaseApp
import com.urbanairship.UAirship
import java.io.File
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class FirstRunTest {

    /**
     * These are getters rather than stored values, so each access reaches the application of the
     * running test and reads preferences fresh.
     */
    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private val preferences get() = GencatSharedPreferences(app)
    /**
     * Hits recorded by the app's tracker; tests look them up by keys such as type, path and
     * category.
     */
    private val hits get() = app.tracker.hits

    @Before
    fun start() {
        BackendStandIn.use()
        // What the Firebase library's init provider does when the app process starts on a device.
        FirebaseApp.initializeApp(app)
    }

    /**
     * Robolectric hands out each started intent once, so successive calls return successive
     * starts; waitFor keeps idling until one exists.
     */
    private fun nextActivity(): String = waitFor { shadowOf(app).nextStartedActivity }.component!!.className

    private fun splashRoute(): String {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The splash is torn down after its first start, so its lifecycle ends inside the test.
        return nextActivity().also { splash.pause().stop().destroy() }
    }

    @Test
    fun splashAsksWithTheStoredDateAndKeepsTheChatOnNotModified() {
        val served = File("stubs/backend/web/.content/fets-vitals/onboarding.json").lastModified()
        // Stores the stub file's modification time in RFC 1123 form, the format of HTTP date
        // headers, as the last download date. The test expects the splash to send that date and
        // the local server to answer that onboarding.json is not modified.
        preferences.saveLastDownloadOnBoardingDate(DateTimeFormatter.RFC_1123_DATE_TIME.format(Instant.ofEpochMilli(served).atZone(ZoneOffset.UTC)))
        // A placeholder chat that differs from the served one; finding it unchanged afterwards
        // shows the splash kept the local file.
        app.openFileOutput("onboarding.json", 0).use { it.write("""{"start":"x","content":[]}""".toByteArray()) }

        assertEquals(OnboardingDataTreatmentActivity::class.java.name, splashRoute())
        assertEquals("""{"start":"x","content":[]}""", app.openFileInput("onboarding.json").reader().readText())
    }

    @Test
    fun splashRecreatedWhileTheConsentIsPendingOpensItOnce() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Both values are awaited, so the splash has settled its route before it is recreated
        // while the consent screen is still pending.
        waitFor { splash.get().splashViewModel.onboardingCompleted.value }
        waitFor { splash.get().legalAdviceCompletedViewModel.isLegalAdviceCompleted.value }
        splash.recreate()
        waitFor { splash.get().legalAdviceCompletedViewModel.isLegalAdviceCompleted.value }
        // Three seconds of looper time let any delayed navigation from either splash instance fire
        // before the queue is drained.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        // generateSequence stops at the first null, so this drains every queued start. Only one
        // consent start may be found, despite two splash instances.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertEquals(listOf(OnboardingDataTreatmentActivity::class.java.name), started)
    }

    @Test
    fun splashRoutesToTheChatOnceTermsAreAccepted() {
        // Terms acceptance is stored as a millisecond timestamp string. With onboarding not done,
        // the splash must pick the chat.
        preferences.saveTermsDone(System.currentTimeMillis().toString())
        assertEquals(OnboardingActivity::class.java.name, splashRoute())
    }

    @Test
    fun splashRoutesToMainWhenOnboardingIsDoneEvenWithTheBackendDown() {
        // Points the app at a loopback port the local server does not use, so its downloads fail.
        // The property stays set JVM-wide until the next test's BackendStandIn.use resets it.
        System.setProperty(BACKEND_URL_SETTING, "http://127.0.0.1:9/")
        preferences.saveTermsDone(System.currentTimeMillis().toString())
        preferences.saveOnboardingDone(System.currentTimeMillis().toString())
        assertEquals(MainActivity::class.java.name, splashRoute())
    }

    @Test
    fun acceptingTheConsentStoresItMigratesOldComarcasAndOpensTheChat() {
        // Seeds one comarca and one municipality in the alert list, the state that accepting the
        // consent migrates.
        val storage = ConfigurationRepoImpl(GencatFileStorage(app), app.gencatPush, app)
        storage.saveConfiguration(storage.getConfiguration().apply {
            alertLocationList = mutableListOf(LocationItem("08", "Baix Camp", "Bajo Campo", "", LocationItem.TYPE_COMARCA),
                LocationItem("0801", "Reus", "Reus", "", LocationItem.TYPE_MUNICIPALITY))
        })
        val consent = Robolectric.buildActivity(OnboardingDataTreatmentActivity::class.java).setup().get()

        assertTrue(consent.findViewById<TextView>(R.id.data_treatment_link).text.isNotEmpty())
        consent.findViewById<Button>(R.id.legalAdviseButton).performClick()

        assertEquals(OnboardingActivity::class.java.name, nextActivity())
        assertTrue(consent.isFinishing)
        assertTrue(preferences.getTermsDone() > "1590696571")
        // The migration is awaited because it completes after the click returns; an emptied alert
        // list means it has finished.
        waitFor { storage.getConfiguration().takeIf { it.alertLocationList.isEmpty() } }
        // Only the comarca code moves into the security tags: the set {"08"} leaves out the
        // municipality "0801".
        assertEquals(setOf("08"), storage.getConfiguration().securityTagsSelected)
        // Waits until the push channel holds any tags, then checks that the migrated code is among
        // them.
        assertTrue(waitFor { UAirship.shared().channel.tags.takeIf { it.isNotEmpty() } }.contains("08"))
        assertTrue(hits.any { it["type"] == "screen" && it["path"] == "RGPD" })
        assertTrue(hits.any { it["category"] == "rgpd_accepted" })
    }

    /**
     * Returns the texts of the chat's bubbles in display order. Every child of the container must
     * hold the node text view.
     */
    private fun texts(activity: Activity): List<String> {
        val container = activity.findViewById<LinearLayout>(R.id.onboarding_container)
        return (0 until container.childCount).map {
            container.getChildAt(it).findViewById<TextView>(R.id.on_boarding_node_text_and_image_tv).text.toString()
        }
    }

    /**
     * Waits until a laid-out, visible answer button with exactly this text exists, then clicks it;
     * hidden buttons never match.
     */
    private fun answer(chat: Activity, text: String) = waitFor {
        val answers = chat.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.answers_list)
        (0 until answers.childCount).map { answers.getChildAt(it) as Button }.firstOrNull { it.text == text && it.isShown }
    }.performClick()

    @Test
    fun chatLeadsThroughLifeEventsToTheMainScreenInTheAppLanguage() {
        // With Spanish stored as the app language, answers and life-event names are matched by
        // their Spanish labels.
        preferences.saveLanguage(LanguageApp.ES)
        val controller: ActivityController<OnboardingActivity> = Robolectric.buildActivity(OnboardingActivity::class.java).setup()
        val chat = controller.get()
        assertTrue(hits.any { it["type"] == "screen" && it["path"] == "Onboarding" })

        answer(chat, "Sí, quiero elegirlos")
        val lifeEvents = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(SettingsFetsVitalsActivity::class.java.name, lifeEvents.component!!.className)
        // The intent carries the chat node ids to continue from after the life-events screen.
        assertEquals(listOf("e01", "q05"), lifeEvents.getStringArrayExtra("nextItemId")!!.toList())

        // The chat is paused while the settings screen is in front and resumed afterwards, as it
        // would be behind another activity.
        controller.pause()
        // Built with the captured intent, so the settings screen receives the chat's extras.
        val settings = Robolectric.buildActivity(SettingsFetsVitalsActivity::class.java, lifeEvents).setup().get()
        waitFor { settings.findViewById<android.view.View>(R.id.fets_vitals).takeIf { it.isShown } }
        waitFor { allViews(settings.window.decorView).firstOrNull { (it as? TextView)?.text == "Tengo hijos" } }.performClick()
        // If the screen asked for a permission, this grants it and reports a result array of
        // zeros, which is PackageManager.PERMISSION_GRANTED, for every requested permission.
        shadowOf(settings).lastRequestedPermission?.let {
            shadowOf(app).grantPermissions(*it.requestedPermissions)
            settings.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, IntArray(it.requestedPermissions.size))
        }
        settings.findViewById<Button>(R.id.fets_vitals_button).performClick()
        controller.resume()

        // After resuming, the chat must add a bubble naming the chosen event.
        waitFor { texts(chat).takeIf { "He elegido: Tengo hijos" in it } }
        answer(chat, "Ahora no, gracias")
        // The access button is awaited because it appears only after the last answer.
        val access = chat.findViewById<Button>(R.id.chatbot_acess_button)
        waitFor { access.takeIf { it.isShown } }
        access.performClick()

        // Drains every queued start; the main screen must be among them.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(MainActivity::class.java.name in started)
        assertTrue(chat.isFinishing)
        // Finishing the chat stores a non-empty onboarding-done value, the same preference that
        // routes the splash to the main screen.
        assertNotEquals("", preferences.getOnboardingDone())
    }

    @Test
    fun chatDropsATapOnAReplacedListAndStopsWithItsScreen() {
        val chat = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val answers = chat.findViewById<RecyclerView>(R.id.answers_list)
        // Keeps a shown answer button, then empties the adapter's list, so the button belongs to a
        // list that no longer exists.
        val stale = waitFor { (0 until answers.childCount).map { answers.getChildAt(it) as Button }.firstOrNull { it.isShown } }
        val shown = texts(chat)
        (answers.adapter as OnboardingAdapter).setList(emptyList())
        // Clicking the stale button must leave the chat's bubbles unchanged.
        stale.performClick()
        assertEquals(shown, texts(chat))

        val closed = Robolectric.buildActivity(OnboardingActivity::class.java).setup()
        // No language is stored here, so the answer is matched by its Catalan label.
        answer(closed.get(), "Ara no, gràcies")
        val answered = texts(closed.get())
        // A single answer must not show any bubble twice.
        assertEquals(answered.distinct(), answered)
        closed.pause().stop().destroy()
        // Three seconds of looper time pass after destroy; any bubble still scheduled would appear
        // now, so equal texts show the chat stops with its screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(answered, texts(closed.get()))
    }

    /**
     * Returns the view and all its descendants as a preorder list.
     */
    private fun allViews(view: android.view.View): List<android.view.View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())
}
