package cat.gencat.mobi.gencatapp.domain.interactors.promotions

import cat.gencat.mobi.gencatapp.data.entity.promotions.PromotionDto
import cat.gencat.mobi.gencatapp.data.entity.promotions.PromotionsDto
import cat.gencat.mobi.gencatapp.domain.business.promotions.PromotionGencat
import cat.gencat.mobi.gencatapp.domain.business.promotions.PromotionsRepo
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralWSInteractor
import cat.gencat.mobi.gencatapp.domain.mapper.PromotionsMapper

import javax.inject.Inject

/**
 * Interactor que despres de executar el servei el que fa es mapejar de domini a presentacio.
 * @property promotionsRepo [PromotionsRepo]
 * @property promotionsMapper [PromotionsMapper]
 */
class DownloadPromotionsInteractor @Inject constructor(
    private var promotionsRepo: PromotionsRepo,
    private var promotionsMapper: PromotionsMapper
) : GeneralWSInteractor<List<PromotionGencat>, PromotionsDto>() {

    /**
     * Promotions whose so equals this value exactly are dropped; the match is case-sensitive, so
     * "iPhone" or "IPHONE" would pass through.
     */
    private val ios = "iphone"

    /**
     * The web service result reaches mapper before the listener gets the promotions.
     */
    override fun doAction(listener: LoadDataListener<List<PromotionGencat>>, listenerError: LoadErrorListener) {
        callWebService(promotionsRepo.getPromotions(), listener, listenerError)
    }

    /**
     * Mètode que es crida automàtica pel doAction i es genera el resultat de promocions
     */
    override fun mapper(data: PromotionsDto): List<PromotionGencat> {
        // A null promotions wrapper or a null list gives an empty list, so callers never receive
        // null.
        return data.promotions?.promotionsList?.let { promotions ->
            promotionsMapper.reverseMapList(filterNoIOS(promotions))
        } ?: kotlin.run {
            ArrayList()
        }
    }

    /**
     * Filtra les promocions de sistema operatiu no IOS
     * @param promotionsList [List]
     */
    private fun filterNoIOS(promotionsList: List<PromotionDto>): List<PromotionDto> {
        // A null so keeps the promotion. For example, so values null, "iphone" and "android" leave
        // two promotions.
        return promotionsList.filter { promotionDto ->
            promotionDto.so == null || promotionDto.so != ios
        }
    }
}
