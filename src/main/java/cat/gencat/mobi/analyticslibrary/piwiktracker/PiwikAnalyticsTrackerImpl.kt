/*
 * Sends Piwik screens and events through TrackHelper, using the tracker held by the application.
 * Every method first checks that the application is a PiwikApplication; otherwise the call does
 * nothing and throws no error. The Activity overloads only unwrap the application and hand off to
 * the Application overloads, which build and send the hit.
 */
package cat.gencat.mobi.analyticslibrary.piwiktracker

import android.app.Activity
import android.app.Application

import cat.gencat.mobi.analyticslibrary.piwiktracker.model.DimensionDto

import pro.piwik.sdk.extra.PiwikApplication
import pro.piwik.sdk.extra.TrackHelper

class PiwikAnalyticsTrackerImpl : PiwikAnalyticsTracker {

    override fun sendScreen(activity: Activity, screen: String) {
        // The type check makes the cast below succeed; without it, a plain Application would throw
        // ClassCastException.
        if (activity.application is PiwikApplication) {
            TrackHelper.track()
                .screen(screen)
                .with((activity.application as PiwikApplication).tracker)
        }
    }

    override fun sendEvent(
        activity: Activity,
        category: String,
        action: String,
        path: String?,
        name: String?
    ) {
        // This check repeats the one in the Application overload; either one alone would make the
        // call a no-op.
        if (activity.application is PiwikApplication) {
            sendEvent(
                application = activity.application,
                category = category,
                action = action,
                path = path,
                name = name
            )
        }
    }

    override fun sendEvent(
        application: Application,
        category: String,
        action: String,
        path: String?,
        name: String?
    ) {
        if (application is PiwikApplication) {
            // path and name may be null and are passed to the builder unchanged.
            TrackHelper.track()
                .event(category, action)
                .path(path)
                .name(name)
                .with(application.tracker)
        }
    }

    override fun sendEventDimension(
        activity: Activity,
        category: String,
        action: String,
        list: List<DimensionDto>?
    ) {
        if (activity.application is PiwikApplication) {
            sendEventDimension(
                application = activity.application,
                category = category,
                action = action,
                list = list
            )
        }
    }

    override fun sendEventDimension(
        application: Application,
        category: String,
        action: String,
        list: List<DimensionDto>?
    ) {
        if (application is PiwikApplication) {
            // also returns the same builder, so every dimension added from the list stays on the
            // hit that event then sends; a null or empty list sends the event with no dimensions.
            TrackHelper.track().also { trackHelper ->
                list?.forEach {
                    trackHelper.dimension(it.id, it.value)
                }
            }.event(category, action)
                .with(application.tracker)
        }
    }
}
