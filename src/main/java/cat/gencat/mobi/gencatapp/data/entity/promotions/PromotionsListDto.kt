/*
 * Wraps the serveis element. Inline ElementList reads promocio entries directly under it, with no
 * extra wrapper element.
 */
package cat.gencat.mobi.gencatapp.data.entity.promotions

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "serveis", strict = false)
class PromotionsListDto {
    @get:ElementList(inline = true, name = "promocio")
    @set:ElementList(inline = true, name = "promocio")
    var promotionsList: List<PromotionDto>? = null
}
