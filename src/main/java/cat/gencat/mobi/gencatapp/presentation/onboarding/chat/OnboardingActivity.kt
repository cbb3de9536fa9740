/*
 * Runs the onboarding chat, a bot conversation built from nodes that point to one another through
 * their next ids. The view model's start node either closes onboarding and opens MainActivity or
 * starts the conversation. Starting loads every node, shows the first message and then walks the
 * chain through displayNextMessage. Question nodes appear after their delay. Answer and option
 * nodes fill the answer list or echo the chosen tags, and action nodes open the configuration
 * screens or show the access button. The typing animation, the answer list and the access button
 * share the area below the chat, and the show/hide helpers switch between them.
 */
package cat.gencat.mobi.gencatapp.presentation.onboarding.chat

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cat.gencat.business.pushlibrary.GencatPush
import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.data.entity.general.LanguageApp
import cat.gencat.mobi.gencatapp.data.entity.onboarding.OnboardingChatStartNode
import cat.gencat.mobi.gencatapp.data.entity.onboarding.OnboardingData
import cat.gencat.mobi.gencatapp.data.entity.onboarding.OnboardingNode
import cat.gencat.mobi.gencatapp.data.entity.onboarding.OnboardingNodeType
import cat.gencat.mobi.gencatapp.presentation.analytics.ScreenNames
import cat.gencat.mobi.gencatapp.presentation.configuration.settingsFetsVitals.SettingsFetsVitalsActivity
import cat.gencat.mobi.gencatapp.presentation.configuration.settingsSecurity.SettingsSecurityActivity
import cat.gencat.mobi.gencatapp.presentation.general.GeneralActivity
import cat.gencat.mobi.gencatapp.presentation.main.MainActivity
import cat.gencat.mobi.gencatapp.presentation.onboarding.OnboardingViewModel
import cat.gencat.mobi.gencatapp.presentation.utils.ApplicationUtils
import cat.gencat.mobi.gencatapp.presentation.utils.TagsUtils

import com.airbnb.lottie.LottieAnimationView

import java.util.Locale

import javax.inject.Inject

import kotlin.math.roundToLong

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as the adapter's listener, receiving answers, next ids and actions through displayAnswer,
 * continueConversation and sendToAction. It is also the animation listener for the vitals and
 * security settings screens.
 */
class OnboardingActivity : GeneralActivity(), OnboardingAdapter.OnboardingAdapterListener,
    SettingsFetsVitalsActivity.FetsVitalsAnimationListener, SettingsSecurityActivity.SecurityAnimationListener {

    @Inject
    lateinit var onboardingViewModel: OnboardingViewModel
    @Inject
    lateinit var applicationUtils: ApplicationUtils

    @Inject
    lateinit var gencatPush: GencatPush

    override fun getLayoutId() = R.layout.activity_onboarding

    override fun getScreenName(): ScreenNames {return ScreenNames.ONBOARDING
    }

    private var isAnimating = false

    private lateinit var onboardingAdapter: OnboardingAdapter

    /**
     * One layout manager is created with the activity and reused each time the answer list is
     * filled.
     */
    private val manager = LinearLayoutManager(this@OnboardingActivity)

    /**
     * Every loaded node. Each lookup by id (first node, next message, options, action targets)
     * searches this list, and each data emission appends to it.
     */
    private val nodes = mutableListOf<OnboardingNode>()

    /**
     * Counts calls to startConversation; only the first call registers the data observer, so later
     * start ids do not restart the chat.
     */
    private var counterStartConversation = 0

    override fun initResources() {

        val titleTopBar = getString(R.string.home_scene)
        applicationUtils.setGencatToolbar(
            this@OnboardingActivity,
            titleTopBar
        )

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // The back button is hidden here, and onKeyDown also swallows hardware back, so the
        // toolbar offers no way out of the chat.
        val backButton = toolbar.findViewById<ImageButton>(R.id.back_button)
        backButton.visibility = View.GONE



        onboardingAdapter = OnboardingAdapter(
            this@OnboardingActivity,
            this@OnboardingActivity,
            onboardingViewModel.getLanguage(),
            onboardingViewModel
        )


        onboardingViewModel.getStartNode()
        // "end" means onboarding is finished: the current time is saved, MainActivity opens and
        // this screen closes. Any other value, including null, starts the conversation from that
        // node id.
        onboardingViewModel.startNode.observe(this@OnboardingActivity) {
            if(it == "end"){
                onboardingViewModel.saveOnboardingData(System.currentTimeMillis().toString())
                startActivity(Intent(this@OnboardingActivity, MainActivity::class.java))
                finish()
            }
            else{
                startConversation(it)
            }



        }

        // The access button ends onboarding the same way as an "end" start node.
        findViewById<Button>(R.id.chatbot_acess_button).setOnClickListener {
            onboardingViewModel.saveOnboardingData(System.currentTimeMillis().toString())
            startActivity(Intent(this@OnboardingActivity, MainActivity::class.java))
            finish()
        }


        onboardingViewModel.getSelectedTagsSecurity()
        findViewById<LottieAnimationView>(R.id.lottie_animation).setAnimation("loading.json")
        // The push library's locale follows the app language code from the view model.
        gencatPush.language = Locale(onboardingViewModel.getLanguage())
    }

    /**
     * Hides the answers and the access button while the loading animation plays; the repeat count
     * is set to 5 after playback starts.
     */
    private fun playWritingAnimation() {
        isAnimating = true
        findViewById<RecyclerView>(R.id.answers_list).visibility = View.GONE
        findViewById<Button>(R.id.chatbot_acess_button).visibility = Button.GONE
        findViewById<LottieAnimationView>(R.id.lottie_animation).visibility = View.VISIBLE
        findViewById<LottieAnimationView>(R.id.lottie_animation).playAnimation()
        findViewById<LottieAnimationView>(R.id.lottie_animation).repeatCount = 5
    }

    /**
     * Swaps the animation for the answer list and keeps the access button hidden.
     */
    private fun stopWrittingAnimation() {
        isAnimating = false
        findViewById<LottieAnimationView>(R.id.lottie_animation).visibility = View.GONE
        findViewById<RecyclerView>(R.id.answers_list).visibility = View.VISIBLE
        findViewById<Button>(R.id.chatbot_acess_button).visibility = Button.GONE
    }

    /**
     * Final state of the chat: only the access button remains visible below the messages.
     */
    private fun showAccessButton() {
        isAnimating = false
        findViewById<LottieAnimationView>(R.id.lottie_animation).visibility = View.GONE
        findViewById<RecyclerView>(R.id.answers_list).visibility = View.GONE
        findViewById<Button>(R.id.chatbot_acess_button).visibility = View.VISIBLE
    }

    private fun startConversation(startNode: String?) {

         if(counterStartConversation < 1) {

             onboardingViewModel.setOnBoardingDataObject(this@OnboardingActivity)
             // For each emitted data object, its content is appended to nodes, the typing
             // animation starts and the first node is shown. The chain then continues from that
             // node's next id.
             onboardingViewModel.onBoardingDataObject
                 .observe(this@OnboardingActivity) { dataObject ->

                     dataObject.content.forEach {
                         nodes.add(it)
                     }
                     playWritingAnimation()
                     val firstNode = getFirstNode(dataObject, startNode)

                     val container = findViewById<LinearLayout>(R.id.onboarding_container)

                     displayGeneralTextView(firstNode, container)

                     displayNextMessage(firstNode.next)
                 }
         }
        counterStartConversation ++
    }

    /**
     * Uses startNode as the id when it is non-empty, otherwise the data's own start id. For
     * example, a null startNode begins at dataObject.start. A matching node must exist, and the
     * first match is returned.
     */
    private fun getFirstNode(dataObject: OnboardingData, startNode: String?): OnboardingNode {

        val firstNode = dataObject.start
        val node = nodes.filter { it.id == if(startNode.isNullOrEmpty()) firstNode  else startNode }
        return node[0]
    }

    /**
     * A null or unknown id matches nothing, so the chain simply stops. A node whose action is
     * "end" goes to handleAction. Answer and Options nodes go to handleAnswer, and every other
     * node is treated as a bot question.
     */
    private fun displayNextMessage(nextItemId: String?) {

        val nextMessage = nodes.filter { it.id == nextItemId }

        if(nextMessage.isNotEmpty() ){

            val node = nextMessage[0]

            if(node.action != null && node.action == "end"){
                handleAction(node)
            }else if(node.type == OnboardingNodeType.Answer || node.type == OnboardingNodeType.Options){
                handleAnswer(node)
            }  else{
                handleQuestion(node)
            }
        }
    }

    private fun handleQuestion(node: OnboardingNode) {
        // Each bot message waits its own delay on the main thread, then shows itself and moves to
        // the next node, so the chain keeps running until an answer or action node stops it or
        // the screen is destroyed.
        lifecycleScope.launch {
            delay(secondsToMilliseconds(node.delay))
            val container = findViewById<LinearLayout>(R.id.onboarding_container)
            displayGeneralTextView(node, container)
            displayNextMessage(node.next)
        }
    }

    /**
     * The closing message is shown at once; only the follow-up action waits for the node's delay.
     */
    private fun handleAction(node: OnboardingNode) {
        val container = findViewById<LinearLayout>(R.id.onboarding_container)
        displayGeneralTextView(node, container)
        lifecycleScope.launch {
            delay(secondsToMilliseconds(node.delay))
            sendToAction(node)
        }
    }

    /**
     * Runs on the main thread's lifecycle scope. The list is hidden and the typing animation plays
     * for the node's delay before the answer appears.
     */
    private fun handleAnswer(node: OnboardingNode) {

        lifecycleScope.launch {
            findViewById<RecyclerView>(R.id.answers_list).visibility = View.GONE
            playWritingAnimation()
            delay(secondsToMilliseconds(node.delay))

            val answersToDisplay = mutableListOf<OnboardingNode>()
            val options = node.options
            if (!options.isNullOrEmpty()) {
                // Only the first two option ids are matched, and the chosen nodes keep the order
                // they have in nodes, not the order in options.
                nodes.forEach { onboardingNode ->
                    if (onboardingNode.id == options[0] || onboardingNode.id == options[1]) {
                        answersToDisplay.add(onboardingNode)
                    }
                }
                onboardingAdapter.setList(answersToDisplay)
                // The same manager and adapter are reattached on every round, so the list always
                // shows the latest setList contents.
                findViewById<RecyclerView>(R.id.answers_list).layoutManager = manager
                findViewById<RecyclerView>(R.id.answers_list).adapter = onboardingAdapter
                stopWrittingAnimation()
            } else {
                // Without options the answer echoes the tags chosen on the configuration screen
                val comingFrom = onboardingViewModel.comingFrom
                // comingFrom selects which configuration screen's tags to echo. Any other value
                // gives an empty set, so only the node text is shown.
                val selectedItems: Set<String>? = if (comingFrom == "vitals") {
                    onboardingViewModel.getSelectedTagsFetsVitals()
                } else if (comingFrom == "security") {
                    onboardingViewModel.getSelectedTagsSecurity()
                } else {
                    mutableSetOf()
                }

                // For example, with text "Tria" and tags {"a","b"} this builds "Tria a,  b, " and
                // trimming the trailing ", " gives "Tria a,  b". With no tags the node text is
                // shown as it is.
                var newString: String = getTextByLanguageAndNode(onboardingViewModel.getLanguage(), node)

                selectedItems?.forEach { item ->
                    newString = "$newString $item, "
                }
                newString = newString.removeSuffix(", ")

                // The composed text appears as a user answer bubble before the chain moves on to
                // the next node.
                displayAnswer(newString)

                displayNextMessage(node.next)
            }
        }
    }


    /**
     * For each option id, the option node is looked up and its next id is collected. For example,
     * options ["a","b"] with next ids "x" and "y" give ["x","y"]. This array is passed as the
     * "nextItemId" extra to the settings screen that is opened. The option nodes must exist in
     * nodes, because first throws otherwise.
     */
    override fun sendToAction(node: OnboardingNode) {

       val ids: MutableList<String> = mutableListOf()
        node.options?.forEach {
            val data = nodes.first { optionNode -> optionNode.id == it }
            ids.add(data.next)
        }


        when (node.action) {
            "vitals" -> {
                // The vitals checkpoint is saved before the settings screen opens. This activity
                // is not finished, so it stays underneath.
                setCheckPoint(OnboardingChatStartNode.FETS_VITALS_DONE.value)
                val intent = SettingsFetsVitalsActivity.newInstance(this@OnboardingActivity, false)
                val idsArray = ids.toTypedArray()
                intent.putExtra("nextItemId", idsArray)
                startActivity(intent)
            }

            "security" -> {
                // Security also saves the onboarding timestamp, as the "end" paths do, before
                // storing its checkpoint.
                onboardingViewModel.saveOnboardingData(System.currentTimeMillis().toString())
                setCheckPoint(OnboardingChatStartNode.SECURITY_DONE.value)
                val intent = SettingsSecurityActivity.newInstance(this@OnboardingActivity, false)
                val idsArray = ids.toTypedArray()
                intent.putExtra("nextItemId", idsArray)
                startActivity(intent)
            }
            "end" -> {
                showAccessButton()
            }
        }
    }

    private fun setCheckPoint(checkpoint: String) {

        // Checkpoint values come from OnboardingChatStartNode. startConversation uses a non-empty
        // start id in place of the data's own start.
        onboardingViewModel.saveStartNode(checkpoint)
    }


    /**
     * Listener callback from the settings screens that shows the typing animation again.
     */
    override fun playAnimation() {
        playWritingAnimation()
    }

    /**
     * Rounds to the nearest millisecond: 1.5f gives 1500 and 0.0004f gives 0. A zero or negative
     * result makes delay return immediately.
     */
    private fun secondsToMilliseconds(seconds: Float): Long {
        return (seconds * 1000).roundToLong()
    }

    /**
     * When the node has a non-blank image, an image bubble is added before the text bubble. A null
     * node still adds an empty text bubble. Each bubble is animated, and the scroll view moves to
     * the bottom.
     */
    private fun displayGeneralTextView(node: OnboardingNode?, container: LinearLayout) {


        val language = onboardingViewModel.getLanguage()
        if (node?.image != null && !node.image.isNullOrBlank()) {
            val itemViewImage: View =
                LayoutInflater.from(this)
                    .inflate(
                        R.layout.item_onboarding_image,
                        container,
                        false
                    )
            val parentViewImage = itemViewImage as ViewGroup
            if(node != null){
                TagsUtils.setImage(this@OnboardingActivity.applicationContext, parentViewImage, node)
            }
            container.addView(itemViewImage)
            TagsUtils.animateMessage(itemViewImage)
            TagsUtils.scrollDown(findViewById<ScrollView>(R.id.onboarding_scroll))
        }
        val itemView: View =
            LayoutInflater.from(this)
                .inflate(
                    R.layout.item_onboarding_text,
                    container,
                    false
                )

        val parentView = itemView as ViewGroup
        if(node != null){
           val textByLanguageAndNode = getTextByLanguageAndNode(language, node)
            TagsUtils.setTextCard(parentView, textByLanguageAndNode)
        }
        container.addView(itemView)
        TagsUtils.animateMessage(itemView)
        TagsUtils.scrollDown(findViewById<ScrollView>(R.id.onboarding_scroll))

        // Only messages with these node ids take accessibility focus once they are added.
        if (listOf("q03", "q06", "q09", "q10").contains(node?.id)) {
            accessibilityFocus(itemView)
        }
    }

    /**
     * apply returns the same view, so the result is the view that was focused.
     */
    private fun accessibilityFocus(itemView: View) = itemView.apply {

        // Move the accessibility focus to the view and announce it as selected
        performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
    }

    /**
     * Only the ES language name selects the Spanish text; every other language falls back to the
     * Catalan text.
     */
    private fun getTextByLanguageAndNode(language: String, node: OnboardingNode): String {
       return if(language == LanguageApp.ES.name) node.es else node.ca
    }

    /**
     * Builds an answer bubble from its own layout and, like bot messages, animates it and scrolls
     * to the bottom.
     */
    private fun displayAnswer(container: LinearLayout, answer: String) {
        val itemView: View =
            LayoutInflater.from(this)
                .inflate(
                    R.layout.item_onboarding_text_answer,
                    container,
                    false
                )
        val parentView = itemView as ViewGroup
        TagsUtils.setTextCard(parentView, answer)
        container.addView(itemView)
        TagsUtils.animateMessage(itemView)
        TagsUtils.scrollDown(findViewById<ScrollView>(R.id.onboarding_scroll))
    }

    /**
     * Adapter callback after the user picks an option; the chain resumes from the chosen node's
     * next id.
     */
    override fun continueConversation(nextItemId: String) {
        displayNextMessage(nextItemId)
    }

    /**
     * Public entry used both by handleAnswer and by the adapter; it always adds to the chat
     * container.
     */
    override fun displayAnswer(answer: String) {
        val container = findViewById<LinearLayout>(R.id.onboarding_container)
        displayAnswer(container, answer )
    }

    override fun initializeDependencies() {
        super.initializeDependencies()
        applicationComponent.inject(this@OnboardingActivity)
    }

    /**
     * Any emission of either tag set resumes the chat at the view model's next message id. The two
     * observers share that continuation, so each emission advances the chain once.
     */
    override fun observeData() {
        onboardingViewModel.selectedTagsSecurity.observe(this@OnboardingActivity) {
            continueConversationFromConfigurationScreens()

        }

        onboardingViewModel.selectedTagsFetsVitals.observe(this@OnboardingActivity) {
            continueConversationFromConfigurationScreens()
        }
    }

    private fun continueConversationFromConfigurationScreens() {
        val nodeId = onboardingViewModel.getNextMessageId()
        displayNextMessage(nodeId)
    }

    /**
     * Called by the vitals screen; it hides the typing animation and brings back the answer list.
     */
    override fun stopAnimationFetsVitals() {
        stopWrittingAnimation()
    }

    /**
     * Same as the vitals callback, for the security screen.
     */
    override fun stopAnimationSecurity() {
        stopWrittingAnimation()
    }

    companion object {
        /**
         * Builds the launch intent; isFromSettings travels as the "IS_FROM_SETTINGS" boolean
         * extra.
         */
        fun newInstance(
            context: Context,
            isFromSettings: Boolean = false
        ): Intent = Intent(context, OnboardingActivity::class.java).apply {
            putExtra("IS_FROM_SETTINGS", isFromSettings)
        }
    }

    /**
     * Back is reported as handled, so the user can't leave the chat except by finishing
     * onboarding or tapping the access button; other keys work as usual.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event)
    }
}
