/*
 * Enumerates onboarding node kinds. Gson maps each JSON string through SerializedName, and value
 * repeats that string for use outside parsing.
 */
package cat.gencat.mobi.gencatapp.data.entity.onboarding

import com.google.gson.annotations.SerializedName

enum class OnboardingNodeType(val value: String) {
    @SerializedName("question")
    Question("question"),

    @SerializedName("questionImage")
    QuestionImage("questionImage"),

    @SerializedName("answer")
    Answer("answer"),

    @SerializedName("options")
    Options("options"),

    @SerializedName("accept")
    Accept("accept"),

    @SerializedName("cancel")
    Cancel("cancel");
}
