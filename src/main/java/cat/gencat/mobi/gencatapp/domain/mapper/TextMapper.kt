/*
 * Reduces a nullable TextDto to its textValue string through reverseMap, and a null TextDto gives
 * null.
 */
package cat.gencat.mobi.gencatapp.domain.mapper

import cat.gencat.mobi.gencatapp.data.entity.applications.TextDto

import javax.inject.Inject

/**
 * Mapeja textos de domini a presentació
 */
class TextMapper @Inject constructor() : GeneralMapper<String?, TextDto?>() {

    override fun map(value: String?): TextDto? {
        TODO("not implemented")
    }

    override fun reverseMap(value: TextDto?): String? = value?.textValue

}
