/*
 * Renders one onboarding answer as a button. decorate sets the text in the chosen language and
 * picks the red positive style or the neutral negative style by node id, and createViewHolder
 * inflates the node_question layout without attaching it to the parent.
 */
package cat.gencat.mobi.gencatapp.presentation.onboarding.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.data.entity.general.LanguageApp
import cat.gencat.mobi.gencatapp.data.entity.onboarding.OnboardingNode

class OnboardingQuestionHolder(view: View) :
    OnboardingHolder<OnboardingNode>(view) {
    val button: Button = view.findViewById(R.id.node_question_text)

    override fun decorate(onboardingNode: OnboardingNode, position: Int, language: String) {
        // Language names other than CA and ES fall back to the Catalan text.
        when (language) {
            LanguageApp.CA.name -> button.text = onboardingNode.ca
            LanguageApp.ES.name -> button.text = onboardingNode.es
            else -> button.text = onboardingNode.ca
        }

        // Both branches set the background and the text style on every bind, so a recycled button
        // never keeps the previous node's look.
        if (setOf("a00", "o01", "a04").contains(onboardingNode.id)) {
            button.setBackgroundResource(R.drawable.rounded_red_button_onboarding)
            button.setTextAppearance(R.style.Chatbot_Button_Positive)
        } else {
            button.setBackgroundResource(R.drawable.onboarding_chat_button_unselected)
            button.setTextAppearance(R.style.Chatbot_Button_Negative)
        }
    }

    companion object {
        fun createViewHolder(parent: ViewGroup?): OnboardingQuestionHolder {
            return OnboardingQuestionHolder(
                LayoutInflater.from(parent?.context)
                    .inflate(R.layout.node_question, parent, false)
            )
        }
    }
}
