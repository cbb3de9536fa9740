/*
 * Gives each onboarding outcome a string; done and rejected share values.
 */
package cat.gencat.mobi.gencatapp.data.entity.onboarding

enum class OnboardingChatStartNode(val value: String) {
    FETS_VITALS_DONE("q05"),
    FETS_VITALS_REJECTED("q05"),
    SECURITY_DONE("end"),
    SECURITY_REJECTED("end")
}
