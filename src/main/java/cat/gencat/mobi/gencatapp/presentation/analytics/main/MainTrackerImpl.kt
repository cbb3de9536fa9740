/*
 * Implements MainTracker on top of EventTracker: each method sends exactly one event through the
 * inherited sendEvent, the first three under the select_content category with a fixed action
 * label.
 */
package cat.gencat.mobi.gencatapp.presentation.analytics.main

import android.app.Application
import cat.gencat.mobi.gencatapp.presentation.analytics.EventTracker

class MainTrackerImpl(
    baseApplication: Application
) : EventTracker(
    baseApplication = baseApplication
),
    MainTracker {

    override fun callGeneralitat() {
        sendEvent(SELECT_CONTENT_TYPE, MainTracker.CONTENT_TYPE_CALL)
    }

    override fun openTwitter() {
        sendEvent(SELECT_CONTENT_TYPE, MainTracker.CONTENT_TYPE_OPEN_TWITTER)
    }

    override fun openTelegram() {
        sendEvent(SELECT_CONTENT_TYPE, MainTracker.CONTENT_TYPE_OPEN_TELEGRAM)
    }

    override fun getPersonalizedServiceEvent(serviceId: String, serviceType: String) {
        // Path stays null; for example serviceId "42" and serviceType "personalitzat" send
        // category serveis_accedits, action personalitzat, name 42.
        sendEvent(ACCESSED_SERVICES, serviceType, name = serviceId)
    }

}
