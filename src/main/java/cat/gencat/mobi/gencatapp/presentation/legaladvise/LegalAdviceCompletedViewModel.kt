/*
 * Saves and reads back a completion flag held as a String through two injected interactors.
 * setLegalAdviceCompleted hands the value to the save interactor. getLegalAdviceCompleted passes
 * this view model as the listener, and the answer comes back through onLoadData, which publishes
 * it, possibly null, on isLegalAdviceCompleted.
 */
package cat.gencat.mobi.gencatapp.presentation.legaladvise

import androidx.lifecycle.MutableLiveData

import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageGetInteractor
import cat.gencat.mobi.gencatapp.domain.interactors.legal.GetLegalAdviceCompletedInteractor
import cat.gencat.mobi.gencatapp.domain.interactors.legal.SaveLegalAdviceCompletedInteractor
import cat.gencat.mobi.gencatapp.presentation.general.GeneralViewModel

import javax.inject.Inject

class LegalAdviceCompletedViewModel @Inject constructor(
    private var saveLegalAdviceCompletedInteractor: SaveLegalAdviceCompletedInteractor,
    private var getLegalAdviceCompletedInteractor: GetLegalAdviceCompletedInteractor
) : GeneralViewModel(), GeneralStorageGetInteractor.LoadDataListener<String> {

    var isLegalAdviceCompleted = MutableLiveData<String>()

    fun setLegalAdviceCompleted(isCompleted: String) {
        saveLegalAdviceCompletedInteractor.doAction(isCompleted)
    }

    fun getLegalAdviceCompleted() {
        getLegalAdviceCompletedInteractor.doAction(this)
    }

    override fun onLoadData(result: String?) {
        // postValue lets this run off the main thread, and observers see only the latest of
        // several quick posts.
        isLegalAdviceCompleted.postValue(result)
    }
}
