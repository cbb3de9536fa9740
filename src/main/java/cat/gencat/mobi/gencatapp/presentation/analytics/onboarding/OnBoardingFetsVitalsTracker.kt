/*
 * Declares an onboarding event reporting a set of selected Fets Vitals subscription ids.
 */
package cat.gencat.mobi.gencatapp.presentation.analytics.onboarding

interface OnBoardingFetsVitalsTracker {
    fun selectedSubscription(ids: Set<String>)

    companion object {
        const val CONTENT_TYPE_FETS_VITALS = "onboarding_fets_vitals"
    }
}
