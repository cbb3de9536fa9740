/*
 * Fetches promotions as a Retrofit Call that the caller must execute or enqueue.
 */
package cat.gencat.mobi.gencatapp.domain.business.promotions

import cat.gencat.mobi.gencatapp.data.entity.promotions.PromotionsDto
import retrofit2.Call

interface PromotionsRepo {
    fun getPromotions(): Call<PromotionsDto>
}
