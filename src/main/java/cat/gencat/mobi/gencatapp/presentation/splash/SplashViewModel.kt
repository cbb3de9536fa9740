/*
 * Wraps the splash-related interactors and exposes their results as LiveData. Each load method
 * gives its interactor a listener that calls postValue, so a result can come from any thread and
 * still reach observers on the main thread. Save methods pass their argument straight to an
 * interactor. The view model is itself the listener for the onboarding-completed value.
 */
package cat.gencat.mobi.gencatapp.presentation.splash

import androidx.lifecycle.MutableLiveData

import cat.gencat.business.pushlibrary.GencatPush
import cat.gencat.mobi.gencatapp.domain.interactors.configuration.SyncSubscriptionsInteractor
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageGetInteractor.LoadDataListener
import cat.gencat.mobi.gencatapp.domain.interactors.onboarding.GetOnBoardingLastDateRetrievedInteractor
import cat.gencat.mobi.gencatapp.domain.interactors.onboarding.GetOnboardingInteractor
import cat.gencat.mobi.gencatapp.domain.interactors.onboarding.GetStartNodeInteractor
import cat.gencat.mobi.gencatapp.domain.interactors.onboarding.SaveStartNodeInteractor
import cat.gencat.mobi.gencatapp.domain.interactors.onboarding.StoreOnBoardingLastDateRetrievedInteractor
import cat.gencat.mobi.gencatapp.presentation.general.GeneralViewModel

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Because of the singleton scope, each SplashActivity instance observes the same LiveData. A new
 * observer immediately receives the last value posted.
 */
@Singleton
class SplashViewModel @Inject constructor(
    private val saveStartNodeInteractor: SaveStartNodeInteractor,
    private val getOnboardingInteractor: GetOnboardingInteractor,
    private val getStartNodeInteractor: GetStartNodeInteractor,
    private val syncAccengageInteractor: SyncSubscriptionsInteractor,
    private val onBoardingLastDownloadDateInteractor: GetOnBoardingLastDateRetrievedInteractor,
    private val onBoardingStoreLastDate: StoreOnBoardingLastDateRetrievedInteractor
) : GeneralViewModel(), LoadDataListener<String> {

    /**
     * Field-injected after construction, so it is not yet set while the constructor runs.
     */
    @Inject
    lateinit var gencatPush: GencatPush

    var startNode: MutableLiveData<String> = MutableLiveData()

    var lastDownloadOnBoardingDate: MutableLiveData<String> = MutableLiveData()

    var onboardingCompleted: MutableLiveData<String> = MutableLiveData()

    var onBoardingDataFromService: MutableLiveData<String> = MutableLiveData()

    /**
     * Called with an empty string after the security step, which resets the node before onboarding
     * restarts.
     */
    fun saveStartNode(startNode: String) {
        saveStartNodeInteractor.doAction(startNode)
    }

    fun loadStartNode() {
        getStartNodeInteractor.doAction(object : LoadDataListener<String> {
            override fun onLoadData(result: String) {
                startNode.postValue(result)
            }
        })
    }

    fun loadLastDownloadOnBoardingDate() {
        onBoardingLastDownloadDateInteractor.doAction(object : LoadDataListener<String> {
            override fun onLoadData(result: String) {
                lastDownloadOnBoardingDate.postValue(result)
            }
        })
    }

    fun saveLastDownloadOnBoardingDate(date: String) {
        onBoardingStoreLastDate.doAction(date)
    }

    /**
     * The result comes back through onLoadData below, not through an inline listener.
     */
    fun getOnboardingData() {
        getOnboardingInteractor.doAction(this)
    }

    /**
     * Feeds onboardingCompleted, which SplashActivity compares with the onboarding control
     * timestamp.
     */
    override fun onLoadData(data: String) {
        onboardingCompleted.postValue(data)
    }

    fun synchronizePushSubscriptions() {
        // Passes a new mutable list copied from the push library's subscriptions.
        syncAccengageInteractor.doAction(gencatPush.subscriptions.toMutableList())
    }
}
