/*
 * Base class for update interactors whose doAction receives two models, an input and an output.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.general

import cat.gencat.mobi.gencatapp.data.entity.general.GencatParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class GeneralStorageUpdateInteractor<Model> {
    var list: MutableList<GencatParam>? = null


    /**
     * The argument is evaluated on the caller's thread before this runs. The launched coroutine
     * only evaluates that Unit on the main dispatcher.
     */
    fun saveLocalData(task: Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                task
            }
        }
    }


    abstract fun doAction(inModel: Model, outModel: Model)



}
