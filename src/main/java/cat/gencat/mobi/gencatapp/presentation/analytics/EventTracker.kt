/*
 * Base for the analytics trackers: subclasses call sendEvent, which forwards the category, action
 * and optional path and name, with the stored Application, to a PiwikAnalyticsTrackerImpl.
 */
package cat.gencat.mobi.gencatapp.presentation.analytics

import android.app.Application
import cat.gencat.mobi.analyticslibrary.piwiktracker.PiwikAnalyticsTracker
import cat.gencat.mobi.analyticslibrary.piwiktracker.PiwikAnalyticsTrackerImpl

open class EventTracker(
    private val baseApplication: Application
) {

    /**
     * Each instance, and so each subclass object, creates its own tracker.
     */
    private var tracker: PiwikAnalyticsTracker? = PiwikAnalyticsTrackerImpl()

    companion object {
        const val KEY_RGPD ="rgpd_accepted"
        const val KEY_TYPE ="tipus"

        const val SELECT_CONTENT_TYPE = "select_content"
        private const val SERVICE_ID = "service_id"
        const val ACCESSED_SERVICES = "serveis_accedits"
        const val SERVICE_TYPE = "service_type"
        const val CONTENT_TYPE = "content_type"
    }

    /**
     * Callers passing only category and action leave path and name null.
     */
    fun sendEvent(category: String, action: String, path: String? = null, name: String? = null) {
        tracker?.sendEvent(baseApplication, category, action, path, name)
    }



}
