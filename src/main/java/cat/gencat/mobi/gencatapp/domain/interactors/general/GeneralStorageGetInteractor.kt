/*
 * Base class for interactors that read local data and report it to a listener. Subclasses
 * implement doAction by reading from a repository and calling getLocalData.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.general

import cat.gencat.mobi.gencatapp.data.entity.general.GencatParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class GeneralStorageGetInteractor<Model> {
    var list: MutableList<GencatParam>? = null
    var listener: LoadDataListener<Model>? = null

    /**
     * Starts a new scope on the IO dispatcher and immediately switches to the main dispatcher to
     * call onLoadData with the model, which may be null. Each call creates its own CoroutineScope,
     * not tied to any lifecycle.
     */
    fun getLocalData(model: Model?, listener: LoadDataListener<Model>) {
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                listener.onLoadData(model)
            }
        }
    }


    abstract fun doAction(listener: LoadDataListener<Model>)

    interface LoadDataListener<out Model> : DataListener<@UnsafeVariance Model>

}
