/*
 * Declares one RGPD onboarding event and the action label it carries.
 */
package cat.gencat.mobi.gencatapp.presentation.analytics.onboarding

interface OnBoardingRgpdTracker {
    fun selectedSubscription()

    companion object{
        const val ACTION_TYPE_RGPD_ACCEPTED = "seleccio"
    }

}
