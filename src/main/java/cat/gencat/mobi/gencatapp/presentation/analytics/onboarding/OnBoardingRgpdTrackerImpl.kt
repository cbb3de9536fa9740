/*
 * Sends a single event with category rgpd_accepted and action seleccio on each
 * selectedSubscription call, with no path or name.
 */
package cat.gencat.mobi.gencatapp.presentation.analytics.onboarding

import android.app.Application
import cat.gencat.mobi.gencatapp.presentation.analytics.EventTracker

class OnBoardingRgpdTrackerImpl(
    application: Application
) : EventTracker(
    baseApplication = application,
), OnBoardingRgpdTracker {

    override fun selectedSubscription() {
        sendEvent(KEY_RGPD, OnBoardingRgpdTracker.ACTION_TYPE_RGPD_ACCEPTED)
    }

}
