package cat.gencat.mobi.gencatapp.domain.interactors.general

import cat.gencat.mobi.gencatapp.data.entity.general.GencatParam
import cat.gencat.mobi.gencatapp.domain.business.general.ErrorGencat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call

/**
 * Base for interactors that run a Retrofit call and map its DTO body into the domain model handed
 * to listeners.
 */
abstract class GeneralWSInteractor<Model, DtoObject> {
    interface LoadDataListener<out Model> : DataListener<@UnsafeVariance Model>

    interface LoadErrorListener {
        fun onError(error: ErrorGencat)
    }
    var list: List<GencatParam>? = null

    /**
     * Executa la crida al WS en segon pla i notifica el resultat al fil principal.
     */
    fun callWebService(
        call: Call<DtoObject>,
        listener: LoadDataListener<Model>?,
        listenerError: LoadErrorListener?
    ) {
        // Each call starts a new unscoped coroutine, so it is not cancelled with any caller
        // lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = call.execute()
                // Listener callbacks for a completed response run on the main dispatcher, so they
                // may touch UI state.
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        // A successful response with no body counts as an error with code 0 rather
                        // than a call with null.
                        response.body()?.let { item ->
                            listener?.onLoadData(mapper(item))
                        } ?: run {
                            listenerError?.onError(ErrorGencat(ErrorGencat.ID_UNKNOWN_ERROR, "Error desconegut"))
                        }
                    } else {
                        // Error text is the content of the error body, which Retrofit has already
                        // read into memory.
                        response.errorBody()?.let { error ->
                            listenerError?.onError(
                                ErrorGencat(
                                    response.code(),
                                    error.string()
                                )
                            )
                        } ?: run {
                            listenerError?.onError(ErrorGencat(ErrorGencat.ID_UNKNOWN_ERROR, "Error desconegut"))
                        }
                    }
                }
            } catch (e: Exception) {
                // Network failures and exceptions from the response conversion or the mapper reach
                // the error callback, on the main dispatcher like the response callbacks above.
                withContext(Dispatchers.Main) {
                    listenerError?.onError(ErrorGencat(ErrorGencat.ID_UNKNOWN_ERROR, "Error desconegut"))
                }
                FirebaseCrashlytics.getInstance().log(e.localizedMessage.orEmpty())
            }
        }
    }

    /**
     * Definició de la llista de paràmetres d'entrada al WS.
     */
    fun setParams(list: List<GencatParam>) {
        this.list = list
    }

    protected fun getParams(): List<GencatParam>? {
        return this.list
    }

    abstract fun doAction(listener: LoadDataListener<Model>, listenerError: LoadErrorListener)
    abstract fun mapper(data: DtoObject): Model
}
