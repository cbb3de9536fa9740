/*
 * Contract for sending Piwik screen views and events. Each event method has two overloads, one
 * taking an Activity and one taking an Application, so calls can also be made where no Activity is
 * at hand.
 */
package cat.gencat.mobi.analyticslibrary.piwiktracker

import android.app.Activity
import android.app.Application

import cat.gencat.mobi.analyticslibrary.piwiktracker.model.DimensionDto

interface PiwikAnalyticsTracker {
    fun sendScreen(activity: Activity, screen: String)
    /**
     * path and name default to null, so callers can send just category and action.
     */
    fun sendEvent(
        activity: Activity,
        category: String,
        action: String,
        path: String? = null,
        name: String? = null
    )

    fun sendEvent(
        application: Application,
        category: String,
        action: String,
        path: String? = null,
        name: String? = null
    )

    fun sendEventDimension(
        activity: Activity,
        category: String,
        action: String,
        list: List<DimensionDto>? = null
    )

    /**
     * Unlike the Activity version, this overload has no default for list, so callers must pass it,
     * even as null.
     */
    fun sendEventDimension(
        application: Application,
        category: String,
        action: String,
        list: List<DimensionDto>?
    )
}
