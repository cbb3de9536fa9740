/*
 * Builds a PromotionGencat from a PromotionDto in reverseMap, which GeneralMapper.reverseMapList
 * applies to every list element.
 */
package cat.gencat.mobi.gencatapp.domain.mapper

import cat.gencat.mobi.gencatapp.data.entity.promotions.PromotionDto
import cat.gencat.mobi.gencatapp.domain.business.promotions.PromotionGencat

import javax.inject.Inject

/**
 * Mapeja promocions de domini a presentació.
 */
class PromotionsMapper @Inject constructor(): GeneralMapper<PromotionGencat,PromotionDto>() {

    override fun map(value: PromotionGencat): PromotionDto {
        TODO("not implemented")
    }

    override fun reverseMap(value: PromotionDto): PromotionGencat {
        // Four fields copy straight across, while url and icon come from nested text values.
        return PromotionGencat(value.id,value.so, value.versioSo, value.alcada,getUrl(value),getIcon(value))
    }

    /**
     * Here and in getUrl, any null link in the chain gives null instead of throwing.
     */
    private fun getIcon(value: PromotionDto?): String? {
        return value?.icon?.text?.textValue
    }

    private fun getUrl(value: PromotionDto?): String? {
        return value?.urlLink?.text?.textValue
    }

}
