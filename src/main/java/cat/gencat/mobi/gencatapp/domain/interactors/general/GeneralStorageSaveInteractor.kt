/*
 * Base class for interactors that store a model. Subclasses perform the write inside doAction.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.general

import cat.gencat.mobi.gencatapp.data.entity.general.GencatParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class GeneralStorageSaveInteractor<Model> {
    var list: MutableList<GencatParam>? = null


    /**
     * Because the parameter is a Unit value, any expression the caller writes here has already run
     * before the call. The coroutine only evaluates Unit on the main dispatcher.
     */
    fun saveLocalData(task: Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                task
            }
        }
    }

    abstract fun doAction(model:Model)


}
