/*
 * Acts as a storage-load listener whose Boolean result, null included, is posted to dataObject, so
 * it can arrive from any thread.
 */
package cat.gencat.mobi.gencatapp.presentation.overview

import androidx.lifecycle.MutableLiveData
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageGetInteractor
import cat.gencat.mobi.gencatapp.presentation.general.GeneralViewModel
import javax.inject.Inject

class OverviewViewModel @Inject constructor() : GeneralViewModel(), GeneralStorageGetInteractor.LoadDataListener<Boolean> {

    var dataObject = MutableLiveData<Boolean>()

    override fun onLoadData(result: Boolean?) {
        dataObject.postValue(result)
    }
}
