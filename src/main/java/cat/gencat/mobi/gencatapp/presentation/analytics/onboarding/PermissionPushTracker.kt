/*
 * Declares push-permission onboarding events: region selection under one category, and
 * subscription choices under another, given either as a single string or as a list of LocationItem
 * values.
 */
package cat.gencat.mobi.gencatapp.presentation.analytics.onboarding

import cat.gencat.mobi.gencatapp.domain.business.configuration.LocationItem

interface PermissionPushTracker {
    fun subscriptionPushChecked(param: String)
    fun selectedOnboardingRegions(param: String)
    fun selectedSubscriptionPush(param: String)
    fun selectedSubscriptionPush(places: List<LocationItem>)

    companion object {
        const val CONTENT_TYPE_ONBOARDING_REGIONS = "Onboarding zones"
        const val CONTENT_TYPE_SUSCRIPTION_PUSH = "Subscripció push"
    }
}
