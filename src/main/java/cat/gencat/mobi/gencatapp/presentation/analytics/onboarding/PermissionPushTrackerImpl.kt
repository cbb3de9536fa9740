/*
 * Maps each PermissionPushTracker call onto the inherited sendEvent; region selection uses the
 * Onboarding zones category, every other method uses Subscripció push.
 */
package cat.gencat.mobi.gencatapp.presentation.analytics.onboarding

import android.app.Application
import cat.gencat.mobi.gencatapp.domain.business.configuration.LocationItem
import cat.gencat.mobi.gencatapp.presentation.analytics.EventTracker

class PermissionPushTrackerImpl(
    application: Application
) : EventTracker(
    baseApplication = application,
), PermissionPushTracker {

    override fun selectedOnboardingRegions(param: String) {
        sendEvent(PermissionPushTracker.CONTENT_TYPE_ONBOARDING_REGIONS, action = param)
    }

    override fun selectedSubscriptionPush(param: String) {
        sendEvent(PermissionPushTracker.CONTENT_TYPE_SUSCRIPTION_PUSH, action = param)
    }

    override fun selectedSubscriptionPush(places: List<LocationItem>) {
        // One event per place with its id as action; two places send two events, an empty list
        // sends none.
        places.forEach {
            sendEvent(PermissionPushTracker.CONTENT_TYPE_SUSCRIPTION_PUSH, action = it.id)
        }
    }

    override fun subscriptionPushChecked(param: String) {
        // Produces the same event as the String overload of selectedSubscriptionPush for the same
        // param.
        sendEvent(PermissionPushTracker.CONTENT_TYPE_SUSCRIPTION_PUSH, action = param)
    }

}
