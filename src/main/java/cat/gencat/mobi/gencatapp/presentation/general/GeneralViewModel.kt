package cat.gencat.mobi.gencatapp.presentation.general

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cat.gencat.mobi.gencatapp.domain.business.general.ErrorGencat

/**
 * Abstract and generic class in order to have a common structure for all the ViewModels of the app.
 */
open class GeneralViewModel :
    ViewModel() {

    /**
     * Holds the latest error; null means there is no error.
     */
    val errorMutable = MutableLiveData<ErrorGencat?>()

    /**
     * postValue makes this callable from any thread, and observers receive the error on the main
     * thread.
     */
    fun setError(errorGencat: ErrorGencat) {
        errorMutable.postValue(errorGencat)
    }

}
