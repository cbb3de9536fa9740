package cat.gencat.mobi.gencatapp.presentation.main

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.webkit.WebViewClient

import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.data.storage.GencatSharedPreferences
import cat.gencat.mobi.gencatapp.presentation.general.GeneralActivity
import cat.gencat.mobi.gencatapp.presentation.utils.ApplicationUtils

import javax.inject.Inject

/**
 * Shows one web page inside the app, under the app toolbar with the given title; the origin or
 * the id only travel as extras so the screen can tell what opened it.
 */
class GCWebViewActivity : GeneralActivity() {

    @Inject
    lateinit var gencatSharedPreferences: GencatSharedPreferences

    override fun getLayoutId(): Int {
        return R.layout.activity_gc_web_view
    }

    override fun initializeDependencies() {
        super.initializeDependencies()
        // Runs after the parent's setup, and has to run before anything reads the injected fields.
        applicationComponent.inject(this)
    }

    override fun initResources() {
        // The toolbar helper has no state, so a new one is used; its back button closes this screen.
        ApplicationUtils().setGencatToolbar(this, intent.getStringExtra(EXTRA_TITLE) ?: "")

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        val webView = findViewById<WebView>(R.id.gcWebViewWB)
        webView.webViewClient = WebViewClient()
        // A missing URL extra does not fail; the WebView is simply given an empty address.
        webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
    }

    companion object {
        /**
         * These are the intent extra keys. Renaming one breaks any screen that reads the old name.
         */
        const val EXTRA_URL = "EXTRA_URL"
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_ORIGIN = "EXTRA_ORIGIN"
        const val EXTRA_ID = "EXTRA_ID"

        /**
         * Sets only the URL and the title; the origin and id extras stay absent.
         */
        fun newInstance(context: Context, url: String, title: String): Intent {
            val intent = Intent(context, GCWebViewActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_TITLE, title)
            return intent
        }

        /**
         * origin names the screen or adapter that opened the page.
         */
        fun newInstance(context: Context, url: String, title: String, origin: String): Intent {
            // Builds on the two-extra version so that the URL and title are stored under the same
            // keys.
            val intent = newInstance(context, url, title)
            intent.putExtra(EXTRA_ORIGIN, origin)
            return intent
        }

        /**
         * id is the information entry that opened the page; the toolbar has no title then.
         */
        fun newInstance(context: Context, url: String, id: Int): Intent {
            val intent = newInstance(context, url, "")
            intent.putExtra(EXTRA_ID, id)
            return intent
        }
    }
}
