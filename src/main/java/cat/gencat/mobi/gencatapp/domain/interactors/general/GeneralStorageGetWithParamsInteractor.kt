/*
 * Base for interactors that hand a Model back through a LoadDataListener callback instead of a
 * return value. Subclasses implement doAction. getLocalData passes already-held data straight to
 * the listener on the main thread.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.general

import cat.gencat.mobi.gencatapp.data.entity.general.GencatParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class GeneralStorageGetWithParamsInteractor<FilterData, Model>{

    var listener: LoadDataListener<Model>? = null
    var list: List<GencatParam>? = null

    abstract fun doAction(data: FilterData, listener: LoadDataListener<Model>)

    fun getLocalData(data: Model, listener: LoadDataListener<Model>) {
        // A fresh CoroutineScope is built per call, so this launch is tied to no caller lifecycle
        // and is never cancelled with it.
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) { listener.onLoadData(data) }
        }
    }

    interface LoadDataListener<in Model> {
        fun onLoadData(result: Model?)
    }
}
