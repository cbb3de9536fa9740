/*
 * Shows the data-treatment (GDPR) screen, and lets the user accept it and continue to the chat
 * onboarding. The toolbar, back button and accept button are set up from the IS_FROM_SETTINGS
 * extra. Accepting stores a timestamp, opens OnboardingActivity, records a tracking event and asks
 * configurationViewModel for the configuration. Each configuration emitted to the observer in
 * observeData is then migrated: alert location ids become security tags, alert locations are
 * cleared, and the result is saved and synchronized.
 */
package cat.gencat.mobi.gencatapp.presentation.legaladvise

import android.content.Context
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible

import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationData
import cat.gencat.mobi.gencatapp.presentation.analytics.ScreenNames
import cat.gencat.mobi.gencatapp.presentation.analytics.onboarding.OnBoardingRgpdTracker
import cat.gencat.mobi.gencatapp.presentation.configuration.ConfigurationViewModel
import cat.gencat.mobi.gencatapp.presentation.general.GeneralActivity
import cat.gencat.mobi.gencatapp.presentation.onboarding.OnboardingViewModel
import cat.gencat.mobi.gencatapp.presentation.onboarding.chat.OnboardingActivity
import cat.gencat.mobi.gencatapp.presentation.utils.ApplicationUtils
import cat.gencat.mobi.gencatapp.presentation.utils.TalkbackUtils

import javax.inject.Inject

class OnboardingDataTreatmentActivity : GeneralActivity() {

    @Inject lateinit var legalAdviseViewModel: LegalAdviseViewModel
    @Inject lateinit var configurationViewModel: ConfigurationViewModel
    @Inject lateinit var applicationUtils: ApplicationUtils
    @Inject lateinit var onBoardingRgpdTracker: OnBoardingRgpdTracker
    @Inject lateinit var onboardingViewModel: OnboardingViewModel
    @Inject lateinit var legalAdviceCompletedViewModel: LegalAdviceCompletedViewModel

    private var isFromSettings: Boolean = false
    private var configurationData: ConfigurationData? = null

    /**
     * Resolved through findViewById on every access, so these getters are usable only after the
     * layout from getLayoutId is set.
     */
    private val back_button: View get() = findViewById(R.id.back_button)
    private val legalAdviseButton: View get() = findViewById(R.id.legalAdviseButton)
    private val data_treatment_link: TextView get() = findViewById(R.id.data_treatment_link)

    override fun getLayoutId(): Int = R.layout.activity_data_treatment
    override fun getScreenName(): ScreenNames = ScreenNames.RGPD

    override fun initializeDependencies() {
        super.initializeDependencies()
        applicationComponent.inject(this)
    }

    override fun initResources() {
        applicationUtils.setGencatToolbar(this, getString(R.string.gdpr_scene), true)

        // The back button is hidden only when extras exist and the flag is false. With no extras
        // at all, it stays visible.
        this.intent?.extras?.let {
            if (!it.getBoolean(IS_FROM_SETTINGS)) {
                back_button.visibility = View.GONE
            }
        }

        // A missing extra reads as false, so plain launches behave as onboarding launches.
        isFromSettings = intent.getBooleanExtra(IS_FROM_SETTINGS, false)
        visibilityButton()

        // The acceptance timestamp is stored as epoch milliseconds in string form. The
        // configuration request issued here feeds the observer registered in observeData.
        legalAdviseButton.setOnClickListener {
            legalAdviceCompletedViewModel.setLegalAdviceCompleted(System.currentTimeMillis().toString())
            startActivity(OnboardingActivity.newInstance(this))
            onBoardingRgpdTracker.selectedSubscription()
            configurationViewModel.getConfigurationData()
            finish()
        }

        data_treatment_link.movementMethod = LinkMovementMethod.getInstance()
        TalkbackUtils.changeTalkbackMessageOnClickAction(data_treatment_link, resources.getString(R.string.talkback_action))
    }

    override fun observeData() {
        // Runs for each configuration value emitted, not only the one requested by the accept
        // button, and every run clears the alert locations again.
        configurationViewModel.dataObject.observe(this, {
            configurationData = it
            transferSelectedComarquesInOldApps()
        })
    }

    // Moves the comarca codes (01-42) found in the alert locations into the selected security tags
    private fun transferSelectedComarquesInOldApps() {
        var comarcaCode: String
        for (i in 1..42) {

            // Pads single digits to two characters so they match location ids. For example, i = 7
            // gives "07" and i = 12 gives "12".
            comarcaCode = if (i < 10) {
                "0$i"
            } else {
                "$i"
            }
            configurationData?.let {  el ->
                for (j in 0 until el.alertLocationList.size) {
                    // securityTagsSelected is a set, so a code matched by several alert locations
                    // is added only once.
                    if (el.alertLocationList[j].id == comarcaCode) {
                        if( el.securityTagsSelected == null )
                            el.securityTagsSelected = mutableSetOf()
                        el.securityTagsSelected?.add( comarcaCode )
                    }
                }
            }
        }
        // Runs whenever configuration data is present, even if no code matched, so all alert
        // locations are dropped before saving.
        configurationData?.let { el ->
            el.alertLocationList.clear()
            configurationViewModel.saveConfigurationData(el)
            onboardingViewModel.synchronizeWithAccengage()
        }
    }

    /**
     * The accept button shows only on the onboarding path; opened from settings, the screen is
     * read-only.
     */
    private fun visibilityButton(){
        if(isFromSettings)
            legalAdviseButton.isVisible = false
        else
            legalAdviseButton.isVisible = true
    }

    /**
     * Home finishes the activity but still returns the superclass result, so the event is not
     * marked as consumed here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val IS_FROM_SETTINGS = "IS_FROM_SETTINGS"

        /**
         * Builds the launch intent that carries the flag read in initResources.
         */
        fun newInstance(context: Context, isFromSettings: Boolean): Intent {
            val intent = Intent(context, OnboardingDataTreatmentActivity::class.java)
            intent.putExtra(IS_FROM_SETTINGS, isFromSettings)
            return intent
        }
    }
}
