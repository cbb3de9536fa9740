/*
 * Shows the four-page help tutorial in a ViewPager with a circle indicator and a close button.
 * newInstance stores whether the screen was opened from settings, and initResources reads that
 * flag and wires up the pager. On close, the screen either launches MainActivity first or just
 * finishes. When it was not opened from settings, it also loads the stored language and sets it on
 * the push library.
 */
package cat.gencat.mobi.gencatapp.presentation.overview

import android.content.Context
import android.content.Intent
import androidx.viewpager.widget.ViewPager
import cat.gencat.business.pushlibrary.GencatPush
import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.domain.interactors.configuration.GetLanguageInteractor
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageGetInteractor
import cat.gencat.mobi.gencatapp.presentation.general.GeneralActivity
import cat.gencat.mobi.gencatapp.presentation.main.MainActivity
import java.util.Locale
import javax.inject.Inject
import me.relex.circleindicator.CircleIndicator
import android.widget.ImageButton

/**
 * This activity displays tutorial screens of how to use the main features of the app
 */
class OverviewActivity : GeneralActivity() {

    @Inject
    lateinit var getLanguageInteractor: GetLanguageInteractor

    @Inject
    lateinit var gencatPush: GencatPush

    /**
     * False unless the intent carries IS_FROM_SETTINGS as true; it is only read correctly after
     * initResources has run.
     */
    private var isFromSettings: Boolean = false

    var adapter: OverviewPagerAdapter = OverviewPagerAdapter(supportFragmentManager)

    companion object {
        const val IS_FROM_SETTINGS = "IS_FROM_SETTINGS"

        fun newInstance(
            context: Context,
            isFromSettings: Boolean
        ): Intent {
            val intent = Intent(context, OverviewActivity::class.java)
            intent.putExtra(IS_FROM_SETTINGS, isFromSettings)

            return intent
        }
    }

    override fun initializeDependencies() {
        // This fills the lateinit fields; reading getLanguageInteractor or gencatPush before this
        // call throws UninitializedPropertyAccessException.
        applicationComponent.inject(this)
        super.initializeDependencies()
    }

    override fun initResources() {
        isFromSettings = intent.getBooleanExtra(IS_FROM_SETTINGS, false)

        findViewById<ViewPager>(R.id.activityOverviewVP).adapter = adapter
        findViewById<CircleIndicator>(R.id.activityOverviewCI)
            .setViewPager(findViewById<ViewPager>(R.id.activityOverviewVP))

        // bringToFront raises the button above its siblings in drawing order.
        findViewById<ImageButton>(R.id.activityOverviewB).bringToFront()
        findViewById<ImageButton>(R.id.activityOverviewB).setOnClickListener {
            // When opened from settings, closing only finishes; otherwise MainActivity is started
            // before finishing.
            if (!isFromSettings) {
                startActivity(MainActivity.newInstance(this))
            }
            finish()
        }

        if (!isFromSettings) {
            setLanguage()
        }
    }

    private fun setLanguage() {
        getLanguageInteractor.doAction(object : GeneralStorageGetInteractor.LoadDataListener<String> {
            // A null result leaves the push language unchanged; otherwise the stored string
            // becomes the Locale's language.
            override fun onLoadData(result: String?) {
                if (result != null) {
                    gencatPush.language = Locale(result)
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_overview
    }
}
