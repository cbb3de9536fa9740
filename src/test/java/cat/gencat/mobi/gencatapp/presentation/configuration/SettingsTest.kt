/*
 * Drives the app's settings screens end to end under Robolectric and checks what each choice
 * leaves behind: the stored configuration, the push SDK's tags, locale, postal-code attribute and
 * notification switch, analytics hits, scheduled alarms and the screens started next. Helpers find
 * views by their visible text across the whole window, answer dialogs and runtime permission
 * requests, and feed in a location fix with a geocoded postal code. Each test starts from start,
 * opens a screen with settingsTab or screen, acts through clicks and uses waitFor where a result
 * is not there at once. The properties at the top are getters, so each read builds a new
 * repository or reads the push SDK and system services again.
 */
package cat.gencat.mobi.gencatapp.presentation.configuration

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cat.gencat.mobi.gencatapp.BackendStandIn
import cat.gencat.mobi.gencatapp.BaseApplication
import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.waitFor
import cat.gencat.mobi.gencatapp.data.repository.ConfigurationRepoImpl
import cat.gencat.mobi.gencatapp.data.storage.GencatFileStorage
import cat.gencat.mobi.gencatapp.data.storage.GencatSharedPreferences
import cat.gencat.mobi.gencatapp.domain.business.configuration.LocationItem
import cat.gencat.mobi.gencatapp.domain.business.gencatService.GencatCustomization
import cat.gencat.mobi.gencatapp.presentation.configuration.settingsFetsVitals.SettingsFetsVitalsActivity
import cat.gencat.mobi.gencatapp.presentation.configuration.settingsHome.SettingsHomeActivity
import cat.gencat.mobi.gencatapp.presentation.configuration.settingsHome.SettingsHomeAdapter
import cat.gencat.mobi.gencatapp.presentation.configuration.settingsSecurity.SettingsSecurityActivity
import cat.gencat.mobi.gencatapp.presentation.extension.getGeocoder
import cat.gencat.mobi.gencatapp.presentation.extension.locationFromLatLng
import cat.gencat.mobi.gencatapp.presentation.general.GeneralViewHolder
import cat.gencat.mobi.gencatapp.presentation.main.MainActivity
import cat.gencat.mobi.gencatapp.presentation.scheduler.JobSchedulerUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import com.urbanairship.UAirship
import java.io.IOException
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import phone.Device
import phone.DeviceGeocoder

/**
 * Registers DeviceGeocoder as the Geocoder shadow for every test; locationFix fills its addresses
 * with the postal code a test expects.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceGeocoder::class])
class SettingsTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private val storage get() = ConfigurationRepoImpl(GencatFileStorage(app), app.gencatPush, app)
    /**
     * Each read goes through a new repository over GencatFileStorage, so assertions see the
     * configuration as saved, not an object a screen holds.
     */
    private val stored get() = storage.getConfiguration()
    private val tags get() = UAirship.shared().channel.tags
    /**
     * Reads the postal-code attribute straight from the push SDK's preferences file; it is null
     * until one has been written.
     */
    private val pushPostalCode get() = app.getSharedPreferences("com.urbanairship.preferences", 0).getString("attribute_postal_code", null)
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms

    /**
     * Runs before every test; Robolectric builds a new application per test, so Firebase is
     * initialized again each time.
     */
    @Before
    fun start() {
        BackendStandIn.use()
        FirebaseApp.initializeApp(app)
        // A new process on a device: the preferences singleton is not kept from an earlier app.
        GencatSharedPreferences.singleton = null
        Device.start(app)
    }

    /**
     * Lists a view and all its descendants depth first, parent before children: for A holding B,
     * which holds C, followed by D, the result is A, B, C, D.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Collects the text of every TextView, hidden ones included, so a text missing from this list
     * is not in the window at all.
     */
    private fun texts(activity: Activity) = allViews(activity.window.decorView).mapNotNull { (it as? TextView)?.text?.toString() }

    /**
     * Waits until a shown TextView with exactly this text exists and returns the first in
     * depth-first order; hidden matches are skipped. The cast is unchecked, so asking for the
     * wrong type fails with ClassCastException where the result is used.
     */
    private fun <T : View> view(activity: Activity, text: String): T = waitFor {
        @Suppress("UNCHECKED_CAST")
        allViews(activity.window.decorView).firstOrNull { (it as? TextView)?.text?.toString() == text && it.isShown } as T?
    }

    /**
     * Chips and switches are CompoundButtons, which extend TextView, so they are found by their
     * label.
     */
    private fun chip(activity: Activity, text: String) = view<CompoundButton>(activity, text)

    /**
     * Runs the main screen through create, start and resume, moves to the settings tab and waits
     * until the list has laid out five rows, which the first test clicks by position. The
     * controller is returned so a test can pause and resume the activity.
     */
    private fun settingsTab(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup().also {
        it.get().findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.tabs_settings
        waitFor<RecyclerView> { it.get().findViewById<RecyclerView>(R.id.fragmentConfigurationRV)?.takeIf { list -> list.childCount == 5 } }
    }

    private fun <T : Activity> screen(type: Class<T>, intent: android.content.Intent? = null) =
        (if (intent == null) Robolectric.buildActivity(type) else Robolectric.buildActivity(type, intent)).setup()

    /**
     * Makes a network fix at 41.39, 2.17 and gives the geocoder a single address with this postal
     * code. The fix is both stored as last known and delivered to listeners, so code reading
     * either path sees it.
     */
    private fun locationFix(postalCode: String) {
        val fix = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 41.39; longitude = 2.17; time = System.currentTimeMillis() }
        DeviceGeocoder.addresses = listOf(Address(Locale("ca", "ES")).apply { this.postalCode = postalCode })
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix)
        shadowOf(manager).simulateLocation(fix)
    }

    /**
     * Waits for the latest dialog to be showing and presses its positive button,
     * android.R.id.button1 in platform alert dialogs.
     */
    private fun acceptTheExplanation() = waitFor {
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    }.findViewById<Button>(android.R.id.button1).performClick()

    /**
     * Answers the latest request as the system would: it changes the app's grant state first, then
     * reports to the activity 0 (PERMISSION_GRANTED) or -1 (PERMISSION_DENIED) for each requested
     * permission.
     */
    private fun answerPermission(activity: Activity, grant: Boolean) {
        val request = waitFor { shadowOf(activity).lastRequestedPermission }
        if (grant) shadowOf(app).grantPermissions(*request.requestedPermissions) else shadowOf(app).denyPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { if (grant) 0 else -1 })
    }

    @Test
    fun settingsListShowsItsRowsAndOpensTheThreeScreens() {
        val list = settingsTab().get().findViewById<RecyclerView>(R.id.fragmentConfigurationRV)
        val rows = allViews(list).mapNotNull { (it as? TextView)?.text?.toString() }
        // containsAll ignores order, so this checks only that each label is present.
        assertTrue(rows.containsAll(listOf("Idioma", "Notificacions", "Personalitza l'inici", "Fets vitals", "Seguretat")))

        // Children 2 to 4 are the last three rows; i from 0 pairs each click with the screen at
        // the same index, in list order.
        listOf(SettingsHomeActivity::class.java, SettingsFetsVitalsActivity::class.java, SettingsSecurityActivity::class.java).forEachIndexed { i, type ->
            list.getChildAt(i + 2).performClick()
            assertEquals(type.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun choosingSpanishStoresItSetsThePushLocaleAndRestartsMainInSpanish() {
        val main = settingsTab().get()
        // Picking the second spinner entry must store ES, switch the push SDK's locale and finish
        // the screen for a restart.
        main.findViewById<Spinner>(R.id.itemConfigSpinner).setSelection(1)

        // The restart intent is captured and reused, so the new main screen is built exactly as
        // the app asked.
        val restart = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals("ES", GencatSharedPreferences(app).getLanguage())
        assertEquals(Locale("es"), UAirship.shared().locale)
        assertTrue(main.isFinishing)
        val spanish = screen(MainActivity::class.java, restart).get()
        // Spanish labels on the rebuilt screen show the new language took effect; the Catalan home
        // label differs by its accent.
        assertEquals("Inicio", spanish.findViewById<TextView>(R.id.toolbar_title).text)
        view<TextView>(spanish, "Cita previa")
    }

    @Test
    fun notificationsRowOpensTheSystemSettingsAndFollowsTheSystemStateOnReturn() {
        val controller = settingsTab()
        val main = controller.get()
        assertEquals("Activades", main.findViewById<TextView>(R.id.notifications_pushes_text).text)

        main.findViewById<View>(R.id.item_config_notifications).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, opened.action)
        assertEquals(app.packageName, opened.getStringExtra(Settings.EXTRA_APP_PACKAGE))

        // Turning notifications off in the system, then pausing and resuming, plays the user
        // coming back from the system screen; the label and the push SDK's switch must both
        // follow.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        controller.pause().resume()
        assertEquals("Desactivades", main.findViewById<TextView>(R.id.notifications_pushes_text).text)
        assertFalse(UAirship.shared().pushManager.userNotificationsEnabled)
    }

    @Test
    fun homeSettingsStoreTheSwitchesAndOptionalCustomizationsAndHomeFollowsThem() {
        val settings = screen(SettingsHomeActivity::class.java).get()
        // Waits for the notices switch to show its loaded, checked state, so the single click
        // leaves it off.
        val notices = waitFor { settings.findViewById<CompoundButton>(R.id.switchHome_notices).takeIf { it.isChecked } }
        notices.performClick()
        // The weather chip is tapped three times (removed, restored, removed again), and the
        // stored set is checked after the first two taps.
        val weather = chip(settings, "Previsió del temps")
        weather.performClick()
        assertFalse(stored.personalized_notices)
        assertEquals(setOf("CUST_TEMPS"), stored.gencat_customizations_removed)
        weather.performClick()
        assertEquals(emptySet<String>(), stored.gencat_customizations_removed)
        weather.performClick()

        val home = screen(MainActivity::class.java).get()
        // Waiting for a home label first makes sure home has drawn; otherwise the absence checks
        // below would also pass on an empty screen.
        view<TextView>(home, "Cita prèvia")
        assertFalse("Previsió del temps" in texts(home))
        assertFalse("Darrers avisos" in texts(home))
    }

    @Test
    fun homeSettingsListEachOptionalCustomizationOnceAndARecycledRowChangesNothing() {
        val settings = screen(SettingsHomeActivity::class.java).get()
        waitFor { settings.findViewById<CompoundButton>(R.id.switchHome_notices).takeIf { it.isChecked } }
        val list = settings.findViewById<RecyclerView>(R.id.custom_services_list)
        // Keeps the first two-item adapter so the next wait can tell a newly set adapter from it.
        val first = waitFor { list.adapter?.takeIf { it.itemCount == 2 } }
        // Asking for the language is followed by a new adapter on the list; the test waits for
        // that one, again with two items.
        settings.homeViewModel.getLanguage()
        val adapter = waitFor { (list.adapter as SettingsHomeAdapter).takeIf { it !== first && it.itemCount == 2 } }
        // Counts full refreshes from here on; idling the main looper lets any later refresh be
        // counted too. Exactly one refresh with still two items shows the customizations were not
        // added twice.
        var refreshes = 0
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() { override fun onChanged() { refreshes++ } })
        settings.homeViewModel.getGencatCustomizations(settings)
        waitFor { refreshes.takeIf { it > 0 } }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(1 to 2, refreshes to adapter.itemCount)

        waitFor { list.takeIf { it.childCount == 2 } }
        // Binds item 1, now disabled, into the holder showing item 0, as a recycled row would be;
        // the stored set must stay empty, so a bind is not taken as a tap.
        adapter.listData[1] = adapter.listData[1].copy(isEnabled = false)
        @Suppress("UNCHECKED_CAST")
        adapter.onBindViewHolder(list.getChildViewHolder(list.getChildAt(0)) as GeneralViewHolder<GencatCustomization>, 1)
        assertEquals(emptySet<String>(), stored.gencat_customizations_removed)
    }

    @Test
    fun securityChipsAndAllAreStoredAndTheUnionOfTagsIsSyncedToPush() {
        // Starts with a saved municipality and a saved life event, whose tags must still be in the
        // synced push tags at the end.
        storage.saveConfiguration(storage.getConfiguration().apply {
            alertLocationList = mutableListOf(LocationItem("0801", "Reus", "Reus", "", LocationItem.TYPE_MUNICIPALITY))
            fetsVitalsTagsSelected = linkedSetOf("FV_FILLS")
        })
        val security = screen(SettingsSecurityActivity::class.java, SettingsSecurityActivity.newInstance(app)).get()
        val button = security.findViewById<Button>(R.id.settings_security_button)
        // All of Catalonia plus all regions selects every security tag this screen offers, and the
        // button then reads Continua.
        chip(security, "Tot Catalunya").performClick()
        chip(security, "Totes les comarques").performClick()
        assertEquals(44, security.configurationData.securityTagsSelected.size)
        assertEquals("Continua", button.text)
        waitFor { chip(security, "Alt Camp").takeIf { it.isChecked } }

        // Tapping all regions again clears the regions and leaves only SEG, as the stored set
        // below shows.
        chip(security, "Totes les comarques").performClick()
        waitFor { chip(security, "Alt Camp").takeIf { !it.isChecked } }
        security.findViewById<ImageButton>(R.id.back_button).performClick()

        // Leaving by the back button syncs the union of the location item's id, the security tag
        // and the life-event tag, and sends an onboarding hit.
        waitFor { tags.takeIf { it == setOf("0801", "SEG", "FV_FILLS") } }
        assertEquals(setOf("SEG"), stored.securityTagsSelected)
        assertTrue(security.isFinishing)
        assertTrue(app.tracker.hits.any { it["category"] == "onboarding_seguretat" })
    }

    @Test
    fun securityFromTheChatReturnsTheChosenNamesAndTheNextNode() {
        // Opened with false and a next-item array, as from the chat: the first id must come back
        // as the next message, and the choice comes back as region names, not tags.
        val intent = SettingsSecurityActivity.newInstance(app, false).putExtra("nextItemId", arrayOf("e02", "q08"))
        val security = screen(SettingsSecurityActivity::class.java, intent).get()
        // Before any choice the button shows Ara no rather than Continua.
        assertEquals("Ara no", security.findViewById<Button>(R.id.settings_security_button).text)
        chip(security, "Alt Camp").performClick()
        security.findViewById<Button>(R.id.settings_security_button).performClick()

        val chat = security.onBoardingViewModel
        assertEquals("e02", waitFor { chat.getNextMessageId() })
        assertEquals(setOf("Alt Camp"), waitFor { chat.getSelectedTagsSecurity() })
        assertTrue(security.isFinishing)
    }

    @Test
    fun nearMeAsksAfterItsDialogStoresTheFixSendsThePostalCodeAndSetsTheAlarm() {
        // The controller is kept so the screen can be torn down before the stored flag and alarm
        // count are checked.
        val controller = screen(SettingsSecurityActivity::class.java, SettingsSecurityActivity.newInstance(app))
        val security = controller.get()
        chip(security, "A prop meu").performClick()
        assertNull(shadowOf(security).lastRequestedPermission)
        acceptTheExplanation()
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, waitFor { shadowOf(security).lastRequestedPermission }.requestedPermissions[0])
        answerPermission(security, true)
        // After the grant, the fix's postal code goes to the push SDK, and the coordinates are
        // kept in preferences, which is why 41.39 appears there.
        locationFix("08001")

        assertEquals("08001", waitFor { pushPostalCode })
        assertTrue(GencatSharedPreferences(app).sharedPreferences.getString("GEOLOCATION_SERVICE_PUSH", "")!!.contains("41.39"))
        controller.pause().stop().destroy()
        assertTrue(stored.myLocation)
        assertEquals(1, alarms.size)

        // Tapping the chip on a new screen deselects it; after teardown the flag is off and the
        // alarm is gone.
        val again = screen(SettingsSecurityActivity::class.java, SettingsSecurityActivity.newInstance(app))
        chip(again.get(), "A prop meu").performClick()
        again.pause().stop().destroy()
        assertFalse(stored.myLocation)
        assertEquals(0, alarms.size)
    }

    @Test
    fun nearMeRefusedIsUnselected() {
        val security = screen(SettingsSecurityActivity::class.java, SettingsSecurityActivity.newInstance(app)).get()
        chip(security, "A prop meu").performClick()
        acceptTheExplanation()
        answerPermission(security, false)
        // Denying the permission must uncheck the chip and keep its tag, SEL, out of the
        // selection.
        waitFor { chip(security, "A prop meu").takeIf { !it.isChecked } }
        assertFalse("SEL" in security.configurationData.securityTagsSelected)
    }

    @Test
    fun lifeEventsWithNotificationsAllowedAreSelectedStoredSyncedAndTracked() {
        // With notifications already allowed, a tap selects at once and no request is made.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val lifeEvents = screen(SettingsFetsVitalsActivity::class.java, SettingsFetsVitalsActivity.newInstance(app)).get()
        chip(lifeEvents, "Tinc fills").performClick()
        assertNull(shadowOf(lifeEvents).lastRequestedPermission)
        lifeEvents.findViewById<ImageButton>(R.id.back_button).performClick()

        waitFor { tags.takeIf { "FV_FILLS" in it } }
        assertEquals(setOf("FV_FILLS"), stored.fetsVitalsTagsSelected)
        assertTrue(app.tracker.hits.any { it["category"] == "onboarding_fets_vitals" })
    }

    @Test
    fun lifeEventsFirstTapAsksForNotificationsAndTheAnswerReplaysIt() {
        val lifeEvents = screen(SettingsFetsVitalsActivity::class.java, SettingsFetsVitalsActivity.newInstance(app)).get()
        // Without the grant, the first tap asks for notifications; even when refused, the tap is
        // applied afterwards, so the life event ends up in the screen's data.
        chip(lifeEvents, "Tinc fills").performClick()
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(lifeEvents).lastRequestedPermission.requestedPermissions[0])
        answerPermission(lifeEvents, false)
        assertEquals(setOf("FV_FILLS"), (lifeEvents.configurationViewModel.configurationData.fetsVitalsTagsSelected))
    }

    @Test
    fun locationAlarmSendsThePostalCodeOnlyWithBackgroundLocation() {
        // Near me is stored as on and fine location is granted, but background location is not
        // yet.
        storage.saveConfiguration(storage.getConfiguration().apply { myLocation = true })
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        locationFix("17001")
        JobSchedulerUtils().setAlarm(app)
        // single fails unless exactly one alarm is scheduled; after firing it and idling the main
        // looper, still no postal code has been sent without background location.
        shadowOf(app.getSystemService(AlarmManager::class.java)).fireAlarm(alarms.single())
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(pushPostalCode)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        // Once background location is granted, the same alarm sends the fix's postal code.
        shadowOf(app.getSystemService(AlarmManager::class.java)).fireAlarm(alarms.single())
        assertEquals("17001", waitFor { pushPostalCode })
    }

    /** A geocoder whose service cannot be reached. */
    @Implements(Geocoder::class)
    class OfflineGeocoder {
        /**
         * Every lookup throws IOException, as Geocoder does when its service cannot be reached.
         */
        @Implementation
        protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            throw IOException("geocoder unreachable")
    }

    @Config(shadows = [OfflineGeocoder::class])
    @Test
    fun anAddressLookupWithTheGeocoderUnreachableGivesNoAddress() {
        // A failing lookup must reach the caller as a null address, not as an exception.
        assertNull(locationFromLatLng(41.39, 2.17).getGeocoder(app))
    }
}
