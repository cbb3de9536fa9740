/*
 * Shows the splash screen, refreshes the cached onboarding JSON and then sends the user to the
 * legal-advice screen, the onboarding chat or the main screen. initResources loads the stored
 * last-download date, and that date triggers the download. OnBoardingCallback stores the body and
 * calls loadSplashData, which asks both view models for their completion values. observeData waits
 * until both values are present, compares them with the control timestamps and either schedules a
 * screen or loads the start node. The start-node observer then chooses between onboarding and
 * main.
 */
package cat.gencat.mobi.gencatapp.presentation.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import cat.gencat.business.pushlibrary.GencatPush
import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.data.api.GencatServicesApi
import cat.gencat.mobi.gencatapp.data.entity.onboarding.OnboardingChatStartNode
import cat.gencat.mobi.gencatapp.presentation.general.GeneralActivity
import cat.gencat.mobi.gencatapp.presentation.legaladvise.LegalAdviceCompletedViewModel
import cat.gencat.mobi.gencatapp.presentation.legaladvise.OnboardingDataTreatmentActivity
import cat.gencat.mobi.gencatapp.presentation.main.MainActivity
import cat.gencat.mobi.gencatapp.presentation.onboarding.OnboardingViewModel
import cat.gencat.mobi.gencatapp.presentation.onboarding.chat.OnboardingActivity

import com.google.firebase.FirebaseApp
import com.google.gson.JsonObject

import java.util.Locale

import javax.inject.Inject

import org.json.JSONObject

class SplashActivity : GeneralActivity() {

    companion object {
        const val FILE_NAME = "onboarding.json"

        fun newInstance(context: Context): Intent {
            return Intent(context, SplashActivity::class.java)
        }
    }

    @Inject
    lateinit var gencatPush: GencatPush

    @Inject
    lateinit var legalAdviceCompletedViewModel: LegalAdviceCompletedViewModel

    @Inject
    lateinit var splashViewModel: SplashViewModel

    @Inject
    lateinit var onboardingViewModel: OnboardingViewModel

    @Inject
    lateinit var gencatServiceApi: GencatServicesApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("javaClass", "DeviceID ${gencatPush.id}")
        // Sends the push library's current subscriptions to the subscription sync interactor on
        // every creation of the splash screen.
        splashViewModel.synchronizePushSubscriptions()
    }

    override fun initializeDependencies() {
        applicationComponent.inject(this)
        super.initializeDependencies()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initResources() {
        FirebaseApp.initializeApp(this)
        requestOnBoardingData()
        // The push language is reassigned only when it differs from the onboarding language.
        val language = Locale(onboardingViewModel.getLanguage())
        if (gencatPush.language != language) {
            gencatPush.language = language
        }
    }

    private fun requestOnBoardingData() {
        splashViewModel.loadLastDownloadOnBoardingDate()
        // Each value posted to lastDownloadOnBoardingDate enqueues a new request. The date goes in
        // the map under the If-Modified-Since key.
        splashViewModel.lastDownloadOnBoardingDate.observe(this) {
            gencatServiceApi.getOnBoarding(mapOf(LAST_MODIFIED_PARAM to it)).enqueue(OnBoardingCallback(this))
        }
    }

    /**
     * Re-parses Gson's serialized text with org.json. Any exception counts as invalid rather than
     * being thrown to the callback.
     */
    internal fun isValidJson(json: JsonObject): Boolean {
        return try {
            JSONObject(json.toString())
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * MODE_PRIVATE replaces any previous onboarding.json. Write errors are only logged, so the
     * callback still goes on to loadSplashData.
     */
    internal fun storeOnBoardingData(json: JsonObject) {
        try {
            openFileOutput(FILE_NAME, Context.MODE_PRIVATE).use { it.write(json.toString().toByteArray()) }
        } catch (exception: Exception) {
            Log.e("SplashActivity","$exception")
        }
    }

    internal fun loadSplashData() {
        splashViewModel.getOnboardingData()
        legalAdviceCompletedViewModel.getLegalAdviceCompleted()
    }

    override fun observeData() {
        // These locals are captured by the observer lambdas below. Whichever completion value
        // arrives second triggers the real navigation, and the start-node observer reads the
        // onboarding value.
        var onboardingCompleted: String? = null
        var legalAdviceCompleted: String? = null
        splashViewModel.onboardingCompleted.observe(this) {
            onboardingCompleted = it
            navigateTo(onboardingCompleted, legalAdviceCompleted)
        }
        legalAdviceCompletedViewModel.isLegalAdviceCompleted.observe(this) {
            legalAdviceCompleted = it
            navigateTo(onboardingCompleted, legalAdviceCompleted)
        }
        splashViewModel.onBoardingDataFromService.observe(this) {
            Log.d("SPLASH", it)
        }
        splashViewModel.startNode.observe(this) {
            onboardingCompleted?.let { obComp ->
                if (obComp <= CONTROL_TIMESTAMP_ON_BOARDING && it == OnboardingChatStartNode.SECURITY_DONE.value) {
                    // Both branches open onboarding; this one also clears the stored start node.
                    splashViewModel.saveStartNode("")
                    startBoarding()
                } else if (obComp <= CONTROL_TIMESTAMP_ON_BOARDING) {
                    startBoarding()
                } else {
                    goToMain()
                }
            }
        }
    }

    /**
     * The legal-advice check wins over onboarding. For example, a legal value of "1590696571"
     * equals the control value and opens the legal screen whatever the onboarding value is.
     */
    private fun navigateTo(onboardingCompleted: String?, legalAdviceCompleted: String?) {
        if (onboardingCompleted == null || legalAdviceCompleted == null) {
            return
        }

        when {
            legalAdviceCompleted <= CONTROL_TIMESTAMP_LEGAL_ADVISE -> {
                startLegal()
            }
            onboardingCompleted <= CONTROL_TIMESTAMP_ON_BOARDING -> {
                // Does not navigate directly. The startNode observer decides once the node is
                // posted.
                splashViewModel.loadStartNode()
            }
            else -> {
                goToMain()
            }
        }
    }

    private fun startBoarding() {
        startActivity(OnboardingActivity.newInstance(this))
        finish()
    }

    private fun startLegal() {
        // Like goToMain, the flag keeps a recreated splash from scheduling the legal screen twice.
        if (!goToLegal) {
            goToLegal = true
            // Runs after SECS_DELAY * 1000 = 2000 ms on the main thread.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    startActivity(OnboardingDataTreatmentActivity.newInstance(this, false))
                    finish()
                    // Cleared only after finish(). These flags are top-level, so later splash
                    // instances can schedule again.
                    goToLegal = false
                },
                SECS_DELAY * 1000
            )
        }
    }

    private fun goToMain() {
        // Skipped while a main-screen launch is already pending, even if observers fire again.
        if (!goToMain) {
            goToMain = true
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    startActivity(MainActivity.newInstance(this))
                    finish()
                    goToMain = false
                },
                SECS_DELAY * 1000
            )
        }
    }
}
