/*
 * Declares Retrofit GET calls for two static files under web/.content/fets-vitals. Callers supply
 * headers on each request and must execute or enqueue each returned Call.
 */
package cat.gencat.mobi.gencatapp.data.api

import cat.gencat.mobi.gencatapp.domain.business.gencatService.GencatServiceRoot

import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface GencatServicesApi {
    @GET("web/.content/fets-vitals/services.json")
    fun getGencatServicesRoot(@HeaderMap headers: Map<String, String>): Call<GencatServiceRoot>

    @GET("web/.content/fets-vitals/onboarding.json")
    fun getOnBoarding(@HeaderMap headers: Map<String, String>): Call<JsonObject>
}
