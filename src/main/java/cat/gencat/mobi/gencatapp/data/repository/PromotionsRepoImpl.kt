package cat.gencat.mobi.gencatapp.data.repository

import cat.gencat.mobi.gencatapp.data.api.PromotionsApi
import cat.gencat.mobi.gencatapp.data.entity.promotions.PromotionsDto
import cat.gencat.mobi.gencatapp.data.storage.GencatSharedPreferences
import cat.gencat.mobi.gencatapp.domain.business.promotions.PromotionsRepo
import java.util.Locale
import javax.inject.Inject
import retrofit2.Call

class PromotionsRepoImpl
@Inject constructor(private val promotionsApi: PromotionsApi, var gencatSharedPreferences: GencatSharedPreferences) :
    PromotionsRepo {

    /**
     * Method used to call promotions service, filtered by the stored language in lower case.
     *
     * @return [Call] Returns call to the retrofit service call, pending to be enqueued.
     */
    override fun getPromotions(): Call<PromotionsDto> =
        promotionsApi.getPromotions(gencatSharedPreferences.getLanguage().toLowerCase(Locale.getDefault()))
}
