/*
 * Fetches promotions by language code. The leading slash resolves the path from the host root,
 * dropping any base URL path.
 */
package cat.gencat.mobi.gencatapp.data.api

import cat.gencat.mobi.gencatapp.data.entity.promotions.PromotionsDto

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface PromotionsApi {
    @GET("/{lang}/Rss-Promocions")
    fun getPromotions(
        @Path("lang") language: String
    ): Call<PromotionsDto>
}
