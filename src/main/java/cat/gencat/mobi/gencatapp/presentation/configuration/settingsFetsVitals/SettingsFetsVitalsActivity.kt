/*
 * Lets the user pick fets vitals subscription tags, either from settings or as a step of the
 * onboarding chat, depending on the IS_FROM_SETTINGS extra. initResources parses the tag groups
 * from a bundled JSON asset and asks the view model for configuration data. The observer in
 * observeData receives that data, builds the tag sections the first time, saves the data and runs
 * the onboarding view model's subscription sync. Tag taps come back through TagAdapterListener and
 * edit the selected id set held in configurationData, possibly after a notification permission
 * request. Leaving by back or by the button reports the selected ids to the tracker; in
 * onboarding, the button also passes the next message id and the selected names to the onboarding
 * view model.
 */
package cat.gencat.mobi.gencatapp.presentation.configuration.settingsFetsVitals

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.data.entity.general.LanguageApp
import cat.gencat.mobi.gencatapp.data.entity.onboarding.Tag
import cat.gencat.mobi.gencatapp.data.entity.onboarding.TagChip
import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationData
import cat.gencat.mobi.gencatapp.presentation.analytics.ScreenNames
import cat.gencat.mobi.gencatapp.presentation.analytics.onboarding.OnBoardingFetsVitalsTracker
import cat.gencat.mobi.gencatapp.presentation.configuration.ConfigurationViewModel
import cat.gencat.mobi.gencatapp.presentation.configuration.settingsSecurity.TagAdapter
import cat.gencat.mobi.gencatapp.presentation.general.GeneralActivity
import cat.gencat.mobi.gencatapp.presentation.location.PermissionUtils
import cat.gencat.mobi.gencatapp.presentation.onboarding.chat.OnboardingActivity
import cat.gencat.mobi.gencatapp.presentation.utils.ApplicationUtils
import cat.gencat.mobi.gencatapp.presentation.utils.JsonUtils
import cat.gencat.mobi.gencatapp.presentation.utils.TagsUtils

import com.google.gson.Gson

import javax.inject.Inject

class SettingsFetsVitalsActivity : GeneralActivity(), TagAdapter.TagAdapterListener {

    @Inject
    lateinit var applicationUtils: ApplicationUtils

    @Inject
    lateinit var premissionsUtils: PermissionUtils

    /**
     * Null until dataObject first emits, and every handler reads it through ?.let or ?., so taps
     * and button presses before that change nothing.
     */
    private var configurationData: ConfigurationData? = null

    private var isPermissionAskedOnce: Boolean = false

    @Inject
    lateinit var configurationViewModel: ConfigurationViewModel

    @Inject
    lateinit var onBoardingFetsVitalsTracker: OnBoardingFetsVitalsTracker

    private lateinit var language: String
    /**
     * Tag groups in asset order; each index becomes one title and one tag list in the fets_vitals
     * container.
     */
    private var tags: Array<Tag> = emptyArray()
    private val adapters: MutableList<TagAdapter> = mutableListOf()
    /**
     * Selected tag names in the current language, filled by setSelectedTagNames; as a set, a
     * repeated name is kept once.
     */
    private val tagNames: MutableSet<String> = mutableSetOf()
    /**
     * Overwritten in initResources from the intent, where a missing extra reads as false, the
     * onboarding mode.
     */
    private var isFromSettings = true
    /**
     * Assigned only in the permission branch of individualTagSelected, so that
     * onRequestPermissionsResult can replay the deferred tap.
     */
    private lateinit var currentTagSelected: TagChip

    private fun syncAccengageSubscriptions() {
        onBoardingViewModel.synchronizeWithAccengage()
    }
    override fun onBackPressed() {
        configurationViewModel.getConfigurationData()
        // The tracker is called only once data has been loaded and its selected set is non-null.
        configurationData?.fetsVitalsTagsSelected?.let {
            onBoardingFetsVitalsTracker.selectedSubscription(it)
        }

        super.onBackPressed()
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Outside settings (onboarding flow) key events are consumed
        return if (isFromSettings) {
            super.onKeyDown(keyCode, event)
        } else {
            true
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_settings_vital
    }

    override fun initializeDependencies() {
        super.initializeDependencies()
        applicationComponent.inject(this)
    }
    override fun getScreenName(): ScreenNames {
        return ScreenNames.VITAL_FACTS
    }
    override fun onClickImplementation() {
        // No implementation needed
    }

    override fun initResources() {
        // Starts the load that observeData receives; the tag sections are built there, not here.
        configurationViewModel.getConfigurationData()
        val title = resources.getString(R.string.fets_vitals)
        applicationUtils.setGencatToolbar(this, title)
        // Must be read before buttonsVisibility, which shows or hides controls from this flag.
        isFromSettings = intent.getBooleanExtra(IS_FROM_SETTINGS, false)
        buttonsVisibility()

        language = onBoardingViewModel.getLanguage()

        val tagJson = JsonUtils.getJsonFromAssets(this, "fets_vitals.json")
        // The array's size sets how many sections the observer builds.
        tags = Gson().fromJson(tagJson, Array<Tag>::class.java)

        // Only the onboarding path continues the chat; both paths report the selection and close
        // the screen.
        findViewById<Button>(R.id.fets_vitals_button).setOnClickListener {
            if (!isFromSettings) {
                continueOnBoardingConversation()
            }

            configurationViewModel.getConfigurationData()

            configurationData?.fetsVitalsTagsSelected?.let {
                onBoardingFetsVitalsTracker.selectedSubscription(it)
            }

            finish()
        }
    }


    override fun addAllComarques(tags: Set<TagChip>) {
        // No implementation needed
    }

    override fun removeAllComarques(tags: Set<TagChip>) {
        // No implementation needed
    }

    override fun aPropMeuClicked(tag: TagChip) {
        // No implementation needed
    }

    override fun observeData() {
        configurationViewModel.dataObject.observe(this) {
            configurationData = it
            // Sections are added only while the container is empty, so later emissions of
            // dataObject do not duplicate them.
            if ((findViewById<LinearLayout>(R.id.fets_vitals)).childCount == 0) {
                for (i in tags.indices) {
                    TagsUtils.addTitleTextView(this, i, tags, language, (findViewById<LinearLayout>(R.id.fets_vitals)))
                    addTagsToLayout(i)
                }
            }
            // Every emission, including the first, is saved back and then followed by a
            // subscription sync.
            configurationData?.let { it1 ->
                configurationViewModel.saveConfigurationData(
                    it1
                )
            }
            syncAccengageSubscriptions()
        }
    }

    private fun buttonsVisibility() {
        // Settings mode hides the confirm button and shows back; onboarding mode does the reverse,
        // matching onKeyDown, which consumes keys there.
        if (isFromSettings) {
            findViewById<Button>(R.id.fets_vitals_button).visibility = View.GONE
            ((findViewById<Toolbar>(R.id.toolbar)).findViewById<ImageButton>(R.id.back_button)).visibility =
                View.VISIBLE
        } else {
            findViewById<Button>(R.id.fets_vitals_button).visibility = View.VISIBLE
            ((findViewById<Toolbar>(R.id.toolbar)).findViewById<ImageButton>(R.id.back_button)).visibility =
                View.GONE
        }
    }

    private fun addTagsToLayout(index: Int) {
        // Skipped while configurationData is null; each adapter gets this activity as listener and
        // the same configurationData instance that the tap handlers edit.
        configurationData?.let { configurationData ->
            val adapter = TagAdapter(
                this,
                language,
                this,
                configurationData,
                configurationViewModel
            )
            adapter.tags = tags[index].tags.toSet()
            val recyclerView = RecyclerView(this)
            recyclerView.adapter = adapter
            recyclerView.layoutManager = TagsUtils.getLayoutManager(this)
            (findViewById<LinearLayout>(R.id.fets_vitals)).addView(recyclerView)
            adapters.add(adapter)
        }
    }

    private fun continueOnBoardingConversation() {
        val nextMessageId = intent.extras?.getStringArray("nextItemId")
        // nextItemId carries two candidate ids: index 1 when the selected set is empty, otherwise
        // index 0. With no selections and ["a","b"], "b" is chosen; a null set fails the size
        // check, so index 0 is used.
        val nextMessageIdSelected =
            if (configurationData?.fetsVitalsTagsSelected?.size == 0) nextMessageId?.get(1) else nextMessageId?.get(
                0
            )
        onBoardingViewModel.comingFrom = "vitals"
        setSelectedTagNames()
        onBoardingViewModel.setNextMessageId(nextMessageIdSelected)
        onBoardingViewModel.setSelectedTagsFetsVitalsNames(tagNames)
    }

    private fun setSelectedTagNames() {
        // Walks every chip of every group and keeps the Catalan or Spanish name of each selected
        // one; for any other language nothing is added.
        for (i in tags.indices) {
            for (j in tags[i].tags.indices) {
                if (tags[i].tags[j].selected) {
                    if (language == LanguageApp.CA.name) {
                        tagNames.add(tags[i].tags[j].ca)
                    } else if (language == LanguageApp.ES.name) {
                        tagNames.add(tags[i].tags[j].es)
                    }
                }
            }
        }
    }

    override fun individualTagSelected(tag: TagChip) {
        // From Android 13 on, while notifications are not allowed, the first tap only asks for the
        // permission and returns without toggling; isPermissionAskedOnce makes every later tap, and
        // the replay after the result, go to the toggle branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !isPermissionAskedOnce &&
            !premissionsUtils.isPostNotificationsActive(this)) {
            isPermissionAskedOnce = true
            currentTagSelected = tag
            premissionsUtils.requestPostNotifications(this)
        } else {
            // isSelected is taken as the chip's new state: when false the id is removed from the
            // stored set, when true it is added, and selected is set to match.
            if (!tag.isSelected) {
                tag.selected = false
                configurationData?.let {
                    it.fetsVitalsTagsSelected?.remove(tag.id)
                }
            } else {
                tag.selected = true
                configurationData?.let {
                    it.fetsVitalsTagsSelected?.add(tag.id)
                }
            }
            // The label switches between two strings depending on whether any id remains selected.
            setButtonText()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // For request code 2 the stored tag is replayed whatever the grant result; because
        // isPermissionAskedOnce is now true, it goes straight to the toggle branch.
        if (requestCode == 2) {
            individualTagSelected(currentTagSelected)
        }
    }

    private fun setButtonText() {
        configurationData?.let {
            if (it.fetsVitalsTagsSelected.isNotEmpty()) {
                findViewById<Button>(R.id.fets_vitals_button)
                    .setText(resources.getString(R.string.settings_vitals_button2))
            } else {
                findViewById<Button>(R.id.fets_vitals_button)
                    .setText(resources.getString(R.string.settings_vitals_button))
            }
        }
    }

    interface FetsVitalsAnimationListener {
        fun stopAnimationFetsVitals()
    }

    companion object {
        const val IS_FROM_SETTINGS = "IS_FROM_SETTINGS"

        /**
         * When the context is an OnboardingActivity, its animation is stopped before the intent is
         * built; other contexts skip this through the safe cast. The default of true opens the
         * screen in settings mode.
         */
        fun newInstance(
            context: Context,
            isFromSettings: Boolean = true
        ): Intent {
            (context as? OnboardingActivity)?.stopAnimationFetsVitals()

            return Intent(context, SettingsFetsVitalsActivity::class.java).apply {
                putExtra(IS_FROM_SETTINGS, isFromSettings)
            }
        }

    }
}
