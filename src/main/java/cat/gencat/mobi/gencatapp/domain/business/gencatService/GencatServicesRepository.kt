/*
 * Contract for fetching the service root remotely and for storing and reading it locally.
 */
package cat.gencat.mobi.gencatapp.domain.business.gencatService

import retrofit2.Call

interface GencatServicesRepository {

    /**
     * Returns a Retrofit Call that the caller still has to execute or enqueue.
     */
    fun getGencatServicesRootWS(modifiedDate: String): Call<GencatServiceRoot>

    fun getGencatServicesRoot(): GencatServiceRoot?

    fun saveGencatServicesRoot(gencatServiceRoot: GencatServiceRoot)

    fun getGencatCustomizations(): List<GencatCustomization>?

    fun getGencatServices(): List<GencatService>?
}
