/*
 * Base activity that runs setup steps in a fixed order, so subclasses only supply layout, toolbar,
 * menu, screen name and hook overrides. attachBaseContext first wraps the incoming context with
 * the language stored in GencatSharedPreferences. onCreate then injects dependencies, applies the
 * onboarding view model's language, and sets the layout from getLayoutId(). It then installs any
 * toolbar and calls observeData, initResources and onClickImplementation. onResume reports the
 * screen to the Piwik tracker unless getScreenName() is UNTRACKED.
 */
package cat.gencat.mobi.gencatapp.presentation.general

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.Menu

import androidx.annotation.LayoutRes
import androidx.annotation.MenuRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import cat.gencat.mobi.analyticslibrary.piwiktracker.PiwikAnalyticsTracker
import cat.gencat.mobi.gencatapp.BaseApplication
import cat.gencat.mobi.gencatapp.data.storage.GencatSharedPreferences
import cat.gencat.mobi.gencatapp.di.component.ApplicationComponent
import cat.gencat.mobi.gencatapp.presentation.analytics.ScreenNames
import cat.gencat.mobi.gencatapp.presentation.onboarding.OnboardingViewModel

import java.util.Locale

import javax.inject.Inject

abstract class GeneralActivity : AppCompatActivity() {

    @Inject
    lateinit var onBoardingViewModel: OnboardingViewModel

    @Inject
    lateinit var tracker: PiwikAnalyticsTracker

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before setLanguageBasedOnAppConfig, which reads onBoardingViewModel;
        // reading it earlier would throw on an uninitialized lateinit property.
        initializeDependencies()
        setLanguageBasedOnAppConfig()
        setContentView(getLayoutId())
        getToolbarSpecific()?.let {
            setSupportActionBar(it)
        }

        initializeDependencies()
        observeData()
        initResources()
        onClickImplementation()
    }

    /**
     * Builds a fresh Configuration holding only the view model's language and also sets that
     * locale as the JVM default. Below API 26, the base context's resources are updated in place
     * with this configuration.
     */
    private fun setLanguageBasedOnAppConfig() {
        val locale = Locale(onBoardingViewModel.getLanguage())
        Locale.setDefault(locale)
        val config = Configuration()
        config.setLocale(locale)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createConfigurationContext(config)
            baseContext.resources.displayMetrics.setTo(baseContext.resources.displayMetrics)
        } else {
            @Suppress("DEPRECATION")
            baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
        }
    }

    override fun onResume() {
        super.onResume()
        sendScreenName()
    }

    protected open fun getToolbarSpecific(): Toolbar? = null

    @MenuRes
    protected open fun getOptionsMenuResource(): Int = 0

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // A menu resource id of 0 means no menu is inflated; in both branches the method returns
        // the superclass result.
        if (getOptionsMenuResource() == 0) {
            super.onCreateOptionsMenu(menu)
        } else {
            menuInflater.inflate(getOptionsMenuResource(), menu)
            super.onCreateOptionsMenu(menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    protected abstract fun initResources()

    protected open fun onClickImplementation() {}

    protected open fun observeData() {}

    open fun getScreenName(): ScreenNames {
        return ScreenNames.UNTRACKED
    }

    private fun sendScreenName() {
        // UNTRACKED is what getScreenName returns by default, so only subclasses that override it
        // send a screen view, named by the enum's value.
        if (getScreenName() != ScreenNames.UNTRACKED) {
            tracker.sendScreen(
                this,
                getScreenName().value
            )
        }
    }

    protected open fun initializeDependencies() {
        applicationComponent.inject(this)
    }

    /**
     * The cast throws unless the application context is a BaseApplication.
     */
    protected val applicationComponent: ApplicationComponent
        get() = (applicationContext as BaseApplication).applicationComponent

    override fun attachBaseContext(newBase: Context) {
        val sharedPreferences = GencatSharedPreferences.newInstance(newBase)
        // This runs before onCreate and before injection, so the language comes from shared
        // preferences rather than the view model; the !! throws if newInstance returns null.
        super.attachBaseContext(ContextLanguageHelper.wrap(newBase, sharedPreferences!!.getLanguage()))
    }

}
