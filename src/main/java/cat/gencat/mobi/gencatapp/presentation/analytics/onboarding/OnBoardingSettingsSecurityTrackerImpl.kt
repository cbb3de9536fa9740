/*
 * Reports security onboarding choices as events under category onboarding_seguretat.
 */
package cat.gencat.mobi.gencatapp.presentation.analytics.onboarding

import android.app.Application
import cat.gencat.mobi.gencatapp.presentation.analytics.EventTracker

class OnBoardingSettingsSecurityTrackerImpl(
    application: Application
) : EventTracker(
    baseApplication = application,
), OnBoardingSettingsSecurityTracker {

    override fun selectedSubscriptionPush(ids: Set<String>) {
        // Sends one event per id in the set's iteration order, the id as action; an empty set
        // sends nothing.
        ids.forEach {
            sendEvent(OnBoardingSettingsSecurityTracker.CONTENT_TYPE_SECURITY, action = it)
        }
    }

}
