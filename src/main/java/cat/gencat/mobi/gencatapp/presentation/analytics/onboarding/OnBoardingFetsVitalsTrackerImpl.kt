/*
 * Reports Fets Vitals onboarding choices as events under category onboarding_fets_vitals.
 */
package cat.gencat.mobi.gencatapp.presentation.analytics.onboarding

import android.app.Application
import cat.gencat.mobi.gencatapp.presentation.analytics.EventTracker

class OnBoardingFetsVitalsTrackerImpl(
    application: Application
) : EventTracker(
    baseApplication = application,
), OnBoardingFetsVitalsTracker {

    override fun selectedSubscription(ids: Set<String>) {
        // One event per id, the id as action; three ids send three events, an empty set none.
        ids.forEach {
            sendEvent(OnBoardingFetsVitalsTracker.CONTENT_TYPE_FETS_VITALS, action = it)
        }
    }

}
