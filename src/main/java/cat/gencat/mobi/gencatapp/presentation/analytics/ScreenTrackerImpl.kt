/*
 * Sends screen views to Firebase Analytics. The screen's value becomes the screen name and the
 * optional override becomes the screen class; UNTRACKED screens are skipped entirely.
 */
package cat.gencat.mobi.gencatapp.presentation.analytics

import android.app.Activity
import com.google.firebase.analytics.FirebaseAnalytics

class ScreenTrackerImpl constructor(private val firebaseAnalytics: FirebaseAnalytics) : ScreenTracker {

    override fun setCurrentScreen(activity: Activity, screen: ScreenNames, screenClassOverride: String?) {
        if (screen != ScreenNames.UNTRACKED) {
            firebaseAnalytics.setCurrentScreen(activity, screen.value, screenClassOverride)
        }
    }
}
