/*
 * Keeps the services root as JSON in one storage file and offers a network call to fetch a newer
 * one. The caller runs the Retrofit call and passes the result to saveGencatServicesRoot, which
 * serializes it with Gson. Readers parse that file again on every call, and the services and
 * customizations lists both come from that parse.
 */
package cat.gencat.mobi.gencatapp.data.repository

import cat.gencat.mobi.gencatapp.data.api.GencatServicesApi
import cat.gencat.mobi.gencatapp.data.storage.GencatFileStorage
import cat.gencat.mobi.gencatapp.domain.business.gencatService.GencatCustomization
import cat.gencat.mobi.gencatapp.domain.business.gencatService.GencatService
import cat.gencat.mobi.gencatapp.domain.business.gencatService.GencatServiceRoot
import cat.gencat.mobi.gencatapp.domain.business.gencatService.GencatServicesRepository
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import retrofit2.Call

/**
 * Repository pattern implementation using dagger2 injection. Provides all methods
 * to access to data sources.
 *
 */
class GencatServicesRepositoryImpl @Inject constructor(
    private val gencatFileStorage: GencatFileStorage,
    private val gencatServiceApi: GencatServicesApi
) :
    GencatServicesRepository {

    /**
     * The date string is sent unchanged as the If-Modified-Since header, so the server can judge
     * freshness from the last download.
     */
    override fun getGencatServicesRootWS(modifiedDate: String): Call<GencatServiceRoot> =
        gencatServiceApi.getGencatServicesRoot(mapOf("If-Modified-Since" to modifiedDate))

    override fun getGencatServicesRoot(): GencatServiceRoot {
        val servicesString = gencatFileStorage.getStringFromFile(GencatFileStorage.GENCAT_SERVICES_FILE)
        val type = object : TypeToken<GencatServiceRoot>() {}.type
        // An empty file makes Gson return null, so the elvis falls back to a root parsed from an
        // empty JSON object, as does the missing-file branch.
        return if (servicesString != null) {
            Gson().fromJson<GencatServiceRoot>(servicesString, type)
                ?: Gson().fromJson<GencatServiceRoot>(JsonObject(), type)
        } else {
            Gson().fromJson<GencatServiceRoot>(JsonObject(), type)
        }
    }

    override fun saveGencatServicesRoot(gencatServiceRoot: GencatServiceRoot) {
        val gson = Gson()
        val servicesString = gson.toJson(gencatServiceRoot)
        gencatFileStorage.saveStringToFile(servicesString, GencatFileStorage.GENCAT_SERVICES_FILE)
    }

    /**
     * There is no in-memory cache, so two calls here read the file and parse it twice.
     */
    override fun getGencatServices(): List<GencatService> = getGencatServicesRoot().services

    override fun getGencatCustomizations(): List<GencatCustomization> = getGencatServicesRoot().customizations
}
