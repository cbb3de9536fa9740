/*
 * Lets the user choose security-alert subscription tags, either from settings or as a step of the
 * onboarding conversation, and keeps the chosen ids in the injected ConfigurationData. Tag groups
 * are parsed from a bundled JSON asset in initResources. On the first emission of the
 * configuration LiveData, one title and one RecyclerView with a TagAdapter are built per group.
 * TagAdapter callbacks edit securityTagsSelected and the button label. The "SEL" tag is tied to
 * location permission and to geocoding the postal code pushed to GencatPush. onDestroy restarts or
 * cancels the job-scheduler alarm based on myLocation, then saves the configuration.
 */
package cat.gencat.mobi.gencatapp.presentation.configuration.settingsSecurity

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import cat.gencat.business.pushlibrary.GencatPush
import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.data.entity.general.LanguageApp
import cat.gencat.mobi.gencatapp.data.entity.onboarding.Tag
import cat.gencat.mobi.gencatapp.data.entity.onboarding.TagChip
import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationData
import cat.gencat.mobi.gencatapp.presentation.analytics.ScreenNames
import cat.gencat.mobi.gencatapp.presentation.analytics.onboarding.OnBoardingSettingsSecurityTracker
import cat.gencat.mobi.gencatapp.presentation.configuration.ConfigurationViewModel
import cat.gencat.mobi.gencatapp.presentation.extension.obtainGeocoder
import cat.gencat.mobi.gencatapp.presentation.general.GeneralActivity
import cat.gencat.mobi.gencatapp.presentation.home.HomeViewModel
import cat.gencat.mobi.gencatapp.presentation.location.LocationGencatManager
import cat.gencat.mobi.gencatapp.presentation.location.MyGeoLocation
import cat.gencat.mobi.gencatapp.presentation.location.PermissionUtils
import cat.gencat.mobi.gencatapp.presentation.onboarding.chat.OnboardingActivity
import cat.gencat.mobi.gencatapp.presentation.scheduler.JobSchedulerUtils
import cat.gencat.mobi.gencatapp.presentation.utils.ApplicationUtils
import cat.gencat.mobi.gencatapp.presentation.utils.JsonUtils
import cat.gencat.mobi.gencatapp.presentation.utils.TagsUtils
import com.google.gson.Gson
import java.util.Date
import javax.inject.Inject

class SettingsSecurityActivity : GeneralActivity(), TagAdapter.TagAdapterListener,
    LocationGencatManager.LocationChangeInterface, PermissionUtils.PermissionListener {

    @Inject
    lateinit var applicationUtils: ApplicationUtils

    @Inject
    lateinit var configurationViewModel: ConfigurationViewModel

    @Inject
    lateinit var gencatPush: GencatPush

    @Inject
    lateinit var locationGencatManager: LocationGencatManager

    @Inject
    lateinit var premissionsUtils: PermissionUtils

    @Inject
    lateinit var onBoardingSettingsSecurityTracker: OnBoardingSettingsSecurityTracker

    @Inject
    lateinit var configurationData: ConfigurationData

    @Inject
    lateinit var jobSchedulerUtils: JobSchedulerUtils

    @Inject
    lateinit var homeViewModel: HomeViewModel

    /**
     * Assigned only when the notification permission is requested, and read back when the result
     * arrives with request code 2. It must be assigned before that read, or the lateinit access
     * throws.
     */
    private lateinit var currentTagSelected: TagChip
    private lateinit var language: String
    /**
     * Parsed tag groups; index i here matches the i-th title view, the i-th adapter and the i-th
     * RecyclerView built in observeData.
     */
    private var tags: Array<Tag> = arrayOf()
    /**
     * Filled by addTagsToLayout in the same order as recyclerViews, so index 1 is always the
     * second tag group.
     */
    private var adapters: MutableList<TagAdapter> = mutableListOf()
    private var recyclerViews = mutableListOf<RecyclerView>()
    /**
     * A set, so a tag name reached more than once is stored only once.
     */
    private var tagNames = mutableSetOf<String>()
    /**
     * Defaults to true, but initResources overwrites it with the intent extra, whose own default
     * is false.
     */
    private var isFromSettings: Boolean = true
    private var isTotesComarquesClicked = false
    /**
     * Keeps the notification permission request to at most once per activity instance, however
     * many tags are tapped.
     */
    private var isPermissionAskedOnce = false

    override fun getScreenName(): ScreenNames
        = ScreenNames.SECURITY

    override fun getLayoutId(): Int = R.layout.activity_settings_security

    override fun initializeDependencies() {
        super.initializeDependencies()
        applicationComponent.inject(this)
    }

    /**
     * Outside settings (onboarding), every key event is consumed, so Back cannot leave the screen
     * and only the continue button finishes it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (isFromSettings) { super.onKeyDown(keyCode, event) } else { true }
    }

    /**
     * Order matters: isFromSettings must be read before buttonsVisibility, and tags must be parsed
     * before the observer's first emission builds the lists from them.
     */
    override fun initResources() {
        configurationViewModel.getConfigurationData()
        val tittle = resources.getString(R.string.security)
        applicationUtils.setGencatToolbar(this, tittle)
        isFromSettings = this.intent.getBooleanExtra(IS_FROM_SETTINGS, false)
        buttonsVisibility()
        language = onBoardingViewModel.getLanguage()
        val jsonFileString = JsonUtils.getJsonFromAssets(this, "comarques.json")
        tags = Gson().fromJson(jsonFileString, Array<Tag>::class.java)

        // In onboarding the next conversation message is chosen before finishing; in both modes
        // the current selection is sent to the tracker.
        findViewById<Button>(R.id.settings_security_button).setOnClickListener {
            if(!isFromSettings) {
                continueOnBoardingConversation()
            }
            configurationViewModel.getConfigurationData()
            onBoardingSettingsSecurityTracker.selectedSubscriptionPush(configurationData.securityTagsSelected)
            finish()
        }
    }

    override fun onClickImplementation() { }

    /**
     * The childCount check builds the tag lists only on the first emission; later emissions only
     * refresh the button text, save the configuration and resync subscriptions.
     */
    override fun observeData() {
        val observer = Observer<ConfigurationData> { configurationData ->
            this.configurationData = configurationData
            if (findViewById<LinearLayout>(R.id.tags_container).childCount == 0) {
                for (i in tags.indices) {
                    TagsUtils.addTitleTextView(
                        this@SettingsSecurityActivity,
                        i,
                        tags,
                        language,
                        findViewById<LinearLayout>(R.id.tags_container)
                    )
                    // Runs before addTagsToLayout so the adapter receives chips whose selected
                    // flags already reflect the saved ids.
                    markSavedTagsSelected(i)
                    addTagsToLayout(i)
                }
            }
            setButtonText()
            configurationViewModel.saveConfigurationData(configurationData)
            syncAccengageSubscriptions()
        }
        configurationViewModel.dataObject.observe(this, observer)
    }

    private fun syncAccengageSubscriptions() = onBoardingViewModel.synchronizeWithAccengage()

    override fun onBackPressed() {
        configurationViewModel.getConfigurationData()
        onBoardingSettingsSecurityTracker.selectedSubscriptionPush(configurationData.securityTagsSelected)
        super.onBackPressed()
    }

    private fun buttonsVisibility(){
        if (isFromSettings) {
            findViewById<Button>(R.id.settings_security_button).visibility = View.GONE
            findViewById<Toolbar>(R.id.toolbar).findViewById<ImageButton>(R.id.back_button).visibility =
                View.VISIBLE
        } else {
            findViewById<Button>(R.id.settings_security_button).visibility = View.VISIBLE
            findViewById<Toolbar>(R.id.toolbar).findViewById<ImageButton>(R.id.back_button).visibility =
                View.GONE
        }
    }

    /**
     * Only sets flags to true, never clears them, so a chip already marked stays marked even if
     * its id is no longer saved.
     */
    private fun markSavedTagsSelected(i: Int) {
        for(tag in tags[i].tags){
            if (configurationData.securityTagsSelected.contains(tag.id)) { tag.selected = true }
        }
    }

    /**
     * Each group gets its own adapter over a set copy of its chips, sharing this activity as
     * listener and the same ConfigurationData instance.
     */
    private fun addTagsToLayout(i: Int) {
        val adapter = TagAdapter(
            this@SettingsSecurityActivity,
            language,
            this@SettingsSecurityActivity,
            configurationData,
            configurationViewModel
        )
        adapter.tags = tags[i].tags.toSet()

        val recyclerView = RecyclerView(this).apply {
            recyclerViews.add(this)
            this.adapter = adapter
            layoutManager = TagsUtils.getLayoutManager(this@SettingsSecurityActivity)
        }

        findViewById<LinearLayout>(R.id.tags_container).addView(recyclerView)
        adapters.add(adapter)
    }

    /**
     * Expects a "nextItemId" array with at least two entries. For example, ["a","b"] with nothing
     * selected continues at "b", and with any tag selected continues at "a".
     */
    private fun continueOnBoardingConversation(){
        val ids = intent.extras?.getStringArray("nextItemId")
        var nextMessageId: String? = null
        //With no tag selected the conversation continues with the second id, otherwise with the first
        if(configurationData.securityTagsSelected.size == 0){
            nextMessageId = ids?.get(1)
        } else {
            nextMessageId = ids?.get(0)
        }
        onBoardingViewModel.comingFrom = "security"
        setSelectedTagNames()
        onBoardingViewModel.setNextMessageId(nextMessageId)
        onBoardingViewModel.setSelectedTagsSecurityNames(tagNames)
    }

    /**
     * Collects the names of selected chips in the app language; for any language other than CA or
     * ES nothing is added.
     */
    private fun setSelectedTagNames(){
        for (tag in tags) {
            for(num in 0 until tag.tags.size){
                if(tag.tags[num].selected){
                    language.let {
                        if(it == LanguageApp.CA.name)
                            tagNames.add(tag.tags[num].ca)
                        else if(it ==  LanguageApp.ES.name)
                            tagNames.add(tag.tags[num].es)
                    }

                }
            }
        }
    }

    /**
     * Adds the ids 1 to 42 padded to two digits, for example 5 becomes "05" and 12 stays "12". The
     * refresh is queued once per id.
     */
    override fun addAllComarques(tags: Set<TagChip>) {
        isTotesComarquesClicked = true
        for (i in 1 until 43){
            if(i < 10){
                configurationData.securityTagsSelected.add(0.toString() + i.toString())
            } else {
                configurationData.securityTagsSelected.add(i.toString())
            }
            refreshItems()
        }

        setButtonText()
        isTotesComarquesClicked = false
    }

    /**
     * Each notifyDataSetChanged is posted through the first RecyclerView's message queue, so it
     * runs after the current callback returns rather than during it.
     */
    private fun refreshItems(){
        adapters.forEach { adapter -> recyclerViews[0].post { adapter.notifyDataSetChanged() } }
    }

    /**
     * Rebinds position 0 of every adapter. This is how the "SET" chip, expected first in the
     * second group, shows its cleared state.
     */
    private fun refreshFirstItem(){
        adapters.forEach { adapter -> recyclerViews[1].post { adapter.notifyItemChanged(0) } }
    }

    override fun removeAllComarques(tags: Set<TagChip>) {
        isTotesComarquesClicked = true
        for (i in 1 until 43){
            if(i < 10){
                configurationData.securityTagsSelected.remove(0.toString() + i.toString())
            } else {
                configurationData.securityTagsSelected.remove(i.toString())
            }
            refreshItems()
        }

        setButtonText()
        isTotesComarquesClicked = false
    }

    /**
     * On Android 13 and later, post-notification permission is requested only once per instance.
     * The tag is remembered so the result handler can replay it. selectOneTag runs immediately,
     * whatever the permission outcome.
     */
    override fun individualTagSelected(tag: TagChip) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!isPermissionAskedOnce && !premissionsUtils.isPostNotificationsActive(this)) {
                isPermissionAskedOnce = true
                currentTagSelected = tag
                premissionsUtils.requestPostNotifications(this)
            }
        }
        selectOneTag(tag)
    }

    /**
     * tag.isSelected already holds the new state chosen in the adapter. Selecting turns myLocation
     * on and shows the location dialog; deselecting turns it off and resets the pushed location.
     */
    override fun aPropMeuClicked(tag: TagChip) {
        if(!tag.isSelected){
            configurationData.myLocation = false
            resetAccengageLocation()
        }

        else {
            configurationData.myLocation = true
            locationUpdate()
        }
        selectOneTag(tag)
    }

    /**
     * Mirrors the chip state into securityTagsSelected. On deselection, "SET" is dropped unless
     * the deselected tag is "SEL", and its chip is cleared only if it is first in the second
     * group.
     */
    private fun selectOneTag(tag: TagChip) {
        if (tag.isSelected) {
            tag.selected = true
            configurationData.securityTagsSelected.add(tag.id)
        }
        else {
            tag.selected = false
            configurationData.securityTagsSelected.remove(tag.id)
            //If the 'SET' tag is checked and another tag other than 'SEL' is unchecked,
            //'SET' is unchecked too

            if (configurationData.securityTagsSelected.contains("SET") && tag.id != "SEL"){
                configurationData.securityTagsSelected.remove("SET")
                val firstTag = adapters[1].tags.elementAt(0)
                if(firstTag.id == "SET"){ firstTag.selected = false }
            }

            if (tag.id != "SEL") { refreshFirstItem() }
        }
        setButtonText()
    }

    /**
     * The label depends only on whether any id is selected, not on which ids.
     */
    private fun setButtonText(){
        if(configurationData.securityTagsSelected.isNotEmpty())
            findViewById<Button>(R.id.settings_security_button).setText(resources.getString(R.string.settings_security_button2))
        else
            findViewById<Button>(R.id.settings_security_button).setText(resources.getString(R.string.settings_security_button))
    }

    private fun locationUpdate(){
        locationGencatManager.showInformationalDialog(this)
    }

    /**
     * Geocodes a location built at latitude and longitude 0.0, and updates gencatPush.postalCode
     * only if the lookup returns a non-null postal code.
     */
    private fun resetAccengageLocation(){
        val location: Location = Location("").also {
            it.latitude = 0.0
            it.longitude = 0.0
        }

        location.obtainGeocoder(this) {
            it?.let { locInformation ->
                if(locInformation.postalCode != null)
                    gencatPush.postalCode = locInformation.postalCode
            }
        }
    }

    /**
     * With lists built and myLocation on, the alarm is cancelled then set again, and the last
     * known location is geocoded for the postal code. Otherwise the alarm is cancelled and the
     * location reset. The home alerts date is saved only when myLocation ends up false.
     */
    override fun onDestroy() {

        if(adapters.isNotEmpty() && configurationData.myLocation){
            jobSchedulerUtils.apply {
                cancelAlarm(this@SettingsSecurityActivity)
                setAlarm(this@SettingsSecurityActivity)
            }
            configurationData.myLocation = true
            val location = locationGencatManager.getLastKnownLocation(this@SettingsSecurityActivity)
            location?.obtainGeocoder(this@SettingsSecurityActivity) {
                it?.let { locInformation ->
                    if(locInformation.postalCode != null) {
                        gencatPush.postalCode = locInformation.postalCode
                    }
                }
            }
        } else {
            configurationData.myLocation = false
            jobSchedulerUtils.cancelAlarm(this@SettingsSecurityActivity)
            resetAccengageLocation()
        }
        if(!configurationData.myLocation){ homeViewModel.saveHomeAlertsConfigurationDate(Date()) }

        configurationViewModel.saveConfigurationData(configurationData)
        super.onDestroy()
    }

    /**
     * Saves the configuration on every focus change, in both directions, so the stored selection
     * follows edits made while the screen is open.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        configurationViewModel.saveConfigurationData(configurationData)
        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * Request code 2 replays individualTagSelected with the remembered tag; isPermissionAskedOnce
     * is already true, so it only reapplies the selection. Every other code goes to
     * locationGencatManager with this activity as listener.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 2) {
            individualTagSelected(currentTagSelected)
        } else {
            locationGencatManager.onRequestPermissionsResult(
                this,
                requestCode,
                grantResults,
                this
            )
        }
    }

    override fun onPermissionLocationAccepted() {
        locationGencatManager.obtainCurrentLocation(this, this)
    }

    /**
     * Only acts when the first group has exactly two chips and the second is "SEL". It then clears
     * that chip and its id, and refreshes all adapters and the button.
     */
    override fun onPermissionLocationRejected() {
        if (tags[0].tags.size == 2 && tags[0].tags[1].id == "SEL") {
            tags[0].tags[1].selected = false
            configurationData.securityTagsSelected.remove(tags[0].tags[1].id)
            adapters.forEach { adapter -> adapter.notifyDataSetChanged() }
            setButtonText()
        }
    }

    /**
     * Acts on a fix only while the "SEL" chip is selected: saves the coordinates, stops further
     * updates, then pushes the geocoded postal code if there is one.
     */
    override fun onLocationChange(location: Location) {
        if (tags[0].tags.size == 2 && tags[0].tags[1].id == "SEL" && tags[0].tags[1].isSelected) {
            configurationViewModel.saveGeolocation(
                MyGeoLocation(location.latitude, location.longitude)
            )
            locationGencatManager.stopReceivingLocation()
            location.obtainGeocoder(this@SettingsSecurityActivity) {
                it?.let { locInformation ->
                    if (locInformation.postalCode != null) {
                        gencatPush.postalCode = locInformation.postalCode.toString()
                    }
                }
            }
        }
    }

    companion object {
        const val IS_FROM_SETTINGS = "IS_FROM_SETTINGS"

        /**
         * When launched from OnboardingActivity, its security animation is stopped before the
         * intent is built; isFromSettings defaults to true.
         */
        fun newInstance(context: Context, isFromSettings: Boolean = true) : Intent {
            if(context is OnboardingActivity)
                context.stopAnimationSecurity()
            val settingsSecurityIntent = Intent(context, SettingsSecurityActivity::class.java)
            settingsSecurityIntent.putExtra(IS_FROM_SETTINGS, isFromSettings)
            return settingsSecurityIntent
        }
    }

    interface SecurityAnimationListener{
        fun stopAnimationSecurity()
    }

}
