/*
 * Shows a web page in a WebView under a toolbar titled with settings_legal_title, picking the CA
 * or ES URL from the language that LegalAdviseViewModel reports. initResources reads the
 * IS_FROM_SETTINGS extra, hides legalAdviseButton when it is set, and asks the view model for the
 * language. The observer in observeData then loads the page each time the language LiveData emits.
 * Callers build the Intent with newInstance.
 */
package cat.gencat.mobi.gencatapp.presentation.legaladvise

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button

import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.data.entity.general.LanguageApp
import cat.gencat.mobi.gencatapp.presentation.general.GeneralActivity
import cat.gencat.mobi.gencatapp.presentation.utils.ApplicationUtils

import javax.inject.Inject

class LegalAdviseActivity : GeneralActivity() {

    @Inject
    lateinit var applicationUtils: ApplicationUtils

    private var isFromSettings = false

    override fun getLayoutId(): Int {
        return R.layout.activity_legal_advice
    }

    @Inject
    lateinit var legalAdviseViewModel: LegalAdviseViewModel

    override fun initializeDependencies() {
        super.initializeDependencies()
        applicationComponent.inject(this)
    }

    override fun initResources() {
        applicationUtils.setGencatToolbar(this, getString(R.string.settings_legal_title))

        // Must be read before visibilityButton, which depends on it. It defaults to false, so the
        // button is shown when the extra is missing.
        isFromSettings = intent.getBooleanExtra(IS_FROM_SETTINGS, false)

        legalAdviseViewModel.getLanguage()
        visibilityButton()

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        findViewById<WebView>(R.id.legalAdviseWB).webViewClient = WebViewClient()
    }

    override fun observeData() {
        super.observeData()
        legalAdviseViewModel.language.observe(this) {
            // Any value other than CA, null included, loads the ES page.
            if (legalAdviseViewModel.language.value == LanguageApp.CA)
                findViewById<WebView>(R.id.legalAdviseWB).loadUrl(LEGAL_ADVISE_CA)
            else
                findViewById<WebView>(R.id.legalAdviseWB).loadUrl(LEGAL_ADVISE_ES)
        }
    }

    private fun visibilityButton() {
        if (isFromSettings) findViewById<Button>(R.id.legalAdviseButton).visibility = View.GONE
        else findViewById<Button>(R.id.legalAdviseButton).visibility = View.VISIBLE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            this.finish()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val IS_FROM_SETTINGS = "IS_FROM_SETTINGS"

        fun newInstance(context: Context, isFromSettings: Boolean): Intent {
            val intent = Intent(context, LegalAdviseActivity::class.java)
            intent.putExtra(IS_FROM_SETTINGS, isFromSettings)
            return intent
        }
    }
}
