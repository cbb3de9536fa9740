/*
 * One onboarding step; only es and ca are mutable, and only options may be null.
 */
package cat.gencat.mobi.gencatapp.data.entity.onboarding

class OnboardingNode(
    val id: String = "",
    val type: OnboardingNodeType,
    val next: String = "",
    val delay: Float = 0f,
    val action: String = "",
    val image: String = "",
    val options: Array<String>? = null,
    var es: String = "",
    var ca: String = ""
)
