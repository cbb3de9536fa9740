/*
 * Declares an onboarding event reporting a set of selected security subscription ids.
 */
package cat.gencat.mobi.gencatapp.presentation.analytics.onboarding

interface OnBoardingSettingsSecurityTracker {
    fun selectedSubscriptionPush(ids: Set<String>)

    companion object {
        const val CONTENT_TYPE_SECURITY = "onboarding_seguretat"
    }
}
