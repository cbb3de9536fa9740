/*
 * Shows the current onboarding answer nodes as buttons and turns a tap into the next chat step.
 * setList replaces the whole list. Each holder's click handler, set in getViewHolder, reads the
 * node at the tapped position. It either passes that node to the listener as an action, or records
 * a start node and continues with node.next. It then reports the answer text in the chosen
 * language, and all effects outside the list go through the listener.
 */
package cat.gencat.mobi.gencatapp.presentation.onboarding.chat

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cat.gencat.mobi.gencatapp.data.entity.general.LanguageApp
import cat.gencat.mobi.gencatapp.data.entity.onboarding.OnboardingChatStartNode
import cat.gencat.mobi.gencatapp.data.entity.onboarding.OnboardingNode
import cat.gencat.mobi.gencatapp.presentation.onboarding.OnboardingViewModel

class OnboardingAdapter(
    val context: Context,
    val listener: OnboardingAdapterListener,
    val language: String,
    val onboardingViewModel: OnboardingViewModel
) : RecyclerView.Adapter<OnboardingHolder<OnboardingNode>>() {
    private val nodes = mutableListOf<OnboardingNode>()

    /**
     * The nodes are copied into the adapter's own list, so later changes to the caller's list
     * don't reach it; the full refresh rebinds every visible row.
     */
    fun setList(nodes: List<OnboardingNode>) {
        this.nodes.clear()
        this.nodes.addAll(nodes)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OnboardingHolder<OnboardingNode> {
        return getViewHolder(parent)
    }

    fun getViewHolder(parent: ViewGroup): OnboardingHolder<OnboardingNode> {
        val viewHolder: OnboardingQuestionHolder = OnboardingQuestionHolder.createViewHolder(parent)

        viewHolder.itemView.setOnClickListener {
            // A holder whose list was just replaced has no position until the next layout; its
            // tap is dropped.
            if (viewHolder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            listener.playAnimation()

            val position = viewHolder.adapterPosition
            val node = nodes[position]
            // A node with a non-empty action goes only to sendToAction; only nodes without an
            // action record a start node and continue the conversation.
            if (node.action.isNullOrEmpty().not()) {
                listener.sendToAction(node)
            } else {
                when (node.id) {
                    "a01" -> onboardingViewModel.saveStartNode(OnboardingChatStartNode.FETS_VITALS_REJECTED.value)
                    "a05" -> {
                        // Only for a05, the current epoch millis are stored as a string before the
                        // rejected security start node is recorded.
                        onboardingViewModel.saveOnboardingData(System.currentTimeMillis().toString())
                        onboardingViewModel.saveStartNode(OnboardingChatStartNode.SECURITY_REJECTED.value)
                    }
                }
                listener.continueConversation(node.next)
            }

            val answer = getMessageInProperLanguage(node)
            listener.displayAnswer(answer)
        }

        return viewHolder
    }

    override fun getItemCount(): Int {
        return nodes.size
    }

    override fun onBindViewHolder(holder: OnboardingHolder<OnboardingNode>, position: Int) {
        val node = nodes[position]
        holder.decorate(node, position, language)
    }

    private fun getMessageInProperLanguage(node: OnboardingNode): String {
        // Any language other than CA gives the Spanish text, unlike decorate, which falls back to
        // Catalan.
        return if (language == LanguageApp.CA.name) {
            node.ca
        } else {
            node.es
        }
    }

    interface OnboardingAdapterListener {
        fun continueConversation(nextItemId: String)
        fun playAnimation()
        fun sendToAction(node: OnboardingNode)
        fun displayAnswer(answer: String)
    }

}
