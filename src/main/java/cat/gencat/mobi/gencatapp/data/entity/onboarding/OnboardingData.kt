/*
 * Holds a start string and the list of onboarding nodes.
 */
package cat.gencat.mobi.gencatapp.data.entity.onboarding

class OnboardingData(
    val start: String,
    val content: List<OnboardingNode>
)
