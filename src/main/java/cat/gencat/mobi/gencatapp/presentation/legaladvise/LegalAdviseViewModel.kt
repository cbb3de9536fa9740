/*
 * Turns the stored language string from GetLanguageInteractor into a LanguageApp posted on the
 * language LiveData. getLanguage starts the lookup with this view model as the listener, and
 * onLoadData receives the answer.
 */
package cat.gencat.mobi.gencatapp.presentation.legaladvise

import androidx.lifecycle.MutableLiveData

import cat.gencat.mobi.gencatapp.data.entity.general.LanguageApp
import cat.gencat.mobi.gencatapp.domain.interactors.configuration.GetLanguageInteractor
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageGetInteractor
import cat.gencat.mobi.gencatapp.presentation.general.GeneralViewModel

import javax.inject.Inject

class LegalAdviseViewModel @Inject constructor(
    var getLanguageInteractor: GetLanguageInteractor
) : GeneralViewModel(), GeneralStorageGetInteractor.LoadDataListener<String> {

    var language: MutableLiveData<LanguageApp> = MutableLiveData()

    // Separate JVM name so it does not clash with the getter of `language`
    @JvmName("getLanguage_2")
    fun getLanguage() {
        getLanguageInteractor.doAction(this)
    }

    override fun onLoadData(result: String?) {
        // A null result gives null == false, which is false, so null maps to CA. Only a non-null
        // string that differs from CA's name yields ES.
        if (result?.contentEquals(LanguageApp.CA.name) == false) language.postValue(LanguageApp.ES)
        else language.postValue(LanguageApp.CA)
    }
}
