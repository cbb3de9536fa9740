/*
 * Root of the promotions XML; the serveis child is required, so its absence fails parsing.
 */
package cat.gencat.mobi.gencatapp.data.entity.promotions

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "elements", strict = false)
class PromotionsDto {
    @get:Element(name = "serveis")
    @set:Element(name = "serveis")
    var promotions: PromotionsListDto? = null
}
