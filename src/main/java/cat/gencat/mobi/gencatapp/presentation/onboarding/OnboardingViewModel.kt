/*
 * Keeps the onboarding flow's state in one injected singleton: the onboarding content parsed from
 * JSON, the tags picked in two categories, the next message id and the start node. Setters use
 * postValue while getters read value directly, so a getter called right after a setter can still
 * return the old value until the main thread handles the post. Saving and loading go through
 * interactors, and getStartNode hands its result back through the startNode LiveData rather than a
 * return value.
 */
package cat.gencat.mobi.gencatapp.presentation.onboarding

import android.content.Context
import androidx.lifecycle.MutableLiveData
import cat.gencat.mobi.gencatapp.data.entity.onboarding.OnboardingData
import cat.gencat.mobi.gencatapp.domain.interactors.configuration.GetLanguageInteractor
import cat.gencat.mobi.gencatapp.domain.interactors.configuration.SyncSubscriptionsInteractor
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageGetInteractor
import cat.gencat.mobi.gencatapp.domain.interactors.onboarding.GetStartNodeInteractor
import cat.gencat.mobi.gencatapp.domain.interactors.onboarding.SaveOnboardingInteractor
import cat.gencat.mobi.gencatapp.domain.interactors.onboarding.SaveStartNodeInteractor
import cat.gencat.mobi.gencatapp.presentation.general.GeneralViewModel
import cat.gencat.mobi.gencatapp.presentation.utils.JsonUtils
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.InputStreamReader
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OnboardingViewModel
@Inject constructor(
    private val saveOnboardingInteractor: SaveOnboardingInteractor,
    private val syncAccengageInteractor: SyncSubscriptionsInteractor,
    private val getLanguageInteractor: GetLanguageInteractor,
    private val saveStartNodeInteractor: SaveStartNodeInteractor,
    private val getStartNodeInteractor: GetStartNodeInteractor
) :
        GeneralViewModel(), GeneralStorageGetInteractor.LoadDataListener<String> {

    /* ||||||||||||||||||||||||||||| ONBOARDING PART ||||||||||||||||||||||||||||| */
    private var onboardingCompleted = MutableLiveData<String>()
    // Tag names picked in each category; as a Set, picking the same name twice keeps one entry.
    val selectedTagsSecurity = MutableLiveData<Set<String>>()
    val selectedTagsFetsVitals = MutableLiveData<Set<String>>()
    private var nextMessageId = MutableLiveData<String>()
    // Filled by the listener in getStartNode, not by saveStartNode, so it changes only after a
    // load.
    var startNode = MutableLiveData<String>()
    var comingFrom: String = ""

    var onBoardingDataObject = MutableLiveData<OnboardingData>()

    // A copy in app-private storage wins over the bundled asset of the same name, so a saved file
    // replaces the shipped defaults. The value is set at once (callers are on the main thread), so
    // an observer added right after gets only this value, not the one a previous chat left too.
    fun setOnBoardingDataObject(context: Context) {

        if (context.getFileStreamPath("onboarding.json").exists()) {
            this.onBoardingDataObject.setValue(
                builderToOnBoardingDataObject(getOnBoardingDataFromLocalStorage(context))
            )

        } else {
            this.onBoardingDataObject.setValue(
                builderToOnBoardingDataObject(
                    StringBuilder(
                        JsonUtils.getJsonFromAssets(
                            context, "onboarding.json"
                        )
                    )
                )
            )
        }

    }

    // Lines are joined with their line breaks dropped, which JSON parsing tolerates because line
    // breaks may only fall between tokens.
    private fun getOnBoardingDataFromLocalStorage(context: Context): StringBuilder {
        val fis = context.openFileInput("onboarding.json")
        val isr = InputStreamReader(fis)
        val bufferedReader = BufferedReader(isr)
        val sb = StringBuilder()
        var line: String? = ""

        // The lambda assigns and returns the line in one expression, because Kotlin assignments
        // are not expressions. The loop stops at end of stream, and the file is closed after it.
        bufferedReader.use {
            while ({ line = bufferedReader.readLine(); line }() != null) {
                sb.append(line)
            }
        }

        return sb
    }

    // Gson fills the OnboardingData fields whose names match the JSON keys and leaves fields with
    // no matching key unset.
    private fun builderToOnBoardingDataObject(data: StringBuilder): OnboardingData {
        return Gson().fromJson(data.toString(), OnboardingData::class.java)
    }

    // The completion flag is stored as a String, which is also the type onLoadData receives back.
    fun saveOnboardingData(isCompleted: String) {
        this.saveOnboardingInteractor.doAction(isCompleted)
    }

    // Runs when this object is passed as a LoadDataListener; it posts the result into
    // onboardingCompleted, which is private to this class.
    override fun onLoadData(result: String) {
        onboardingCompleted.postValue(result)
    }

    fun saveStartNode(startNode: String) {
        this.saveStartNodeInteractor.doAction(startNode)
    }

    // Uses its own listener instead of this object, whose onLoadData would route the result to
    // onboardingCompleted instead of startNode.
    fun getStartNode() {
        this.getStartNodeInteractor.doAction(object :
                GeneralStorageGetInteractor.LoadDataListener<String> {
            override fun onLoadData(result: String) {
                startNode.postValue(result)
            }
        })
    }

    fun getSelectedTagsFetsVitals(): Set<String>? = selectedTagsFetsVitals.value
    fun setSelectedTagsFetsVitalsNames(tagsNames: Set<String> ) {
        selectedTagsFetsVitals.postValue(tagsNames)
    }

    fun getSelectedTagsSecurity(): Set<String>? = selectedTagsSecurity.value
    fun setSelectedTagsSecurityNames(selectedTagsNames: Set<String>) {
        this.selectedTagsSecurity.postValue(selectedTagsNames)
    }

    fun getNextMessageId(): String? = nextMessageId.value

    // Accepts null, which clears the stored id once the post is handled.
    fun setNextMessageId(messageId: String?) {
        this.nextMessageId.postValue(messageId)
    }

    // Read synchronously from the interactor's shared preferences, unlike the start node, which
    // comes back through a listener.
    fun getLanguage(): String {
        return this.getLanguageInteractor.sharedPreferences.getLanguage()
    }

    fun synchronizeWithAccengage() {
        syncAccengageInteractor.doAction(emptyList())
    }

}
