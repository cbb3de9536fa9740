package cat.gencat.mobi.gencatapp.presentation.analytics

import android.app.Activity

/**
 * Firebase Analytics based methods to track screen views with a screenClass override parameter.
 */
interface ScreenTracker {

    /**
     * Records the screen for the given activity; a null override keeps the analytics library's
     * default screen class.
     */
    fun setCurrentScreen(activity: Activity, screen: ScreenNames, screenClassOverride: String? = null)
}
