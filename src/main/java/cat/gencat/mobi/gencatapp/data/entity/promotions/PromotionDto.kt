/*
 * Maps one promocio element for Simple XML to an id attribute plus child elements, with icona and
 * urlLink nested as IconDto and UrlLinkDto.
 */
package cat.gencat.mobi.gencatapp.data.entity.promotions

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "promocio", strict = false)
class PromotionDto {
    /**
     * Every element and the id attribute default to required, so a promocio missing any of them
     * fails parsing.
     */
    @get:Element(name = "alcada")
    @set:Element(name = "alcada")
    var alcada: String? = null

    @get:Element(name = "icona")
    @set:Element(name = "icona")
    var icon: IconDto? = null

    @get:Attribute(name = "id")
    @set:Attribute(name = "id")
    var id: String? = null

    @get:Element(name = "sistemaOperatiu")
    @set:Element(name = "sistemaOperatiu")
    var so: String? = null

    @get:Element(name = "urlLink")
    @set:Element(name = "urlLink")
    var urlLink: UrlLinkDto? = null

    @get:Element(name = "versioSistemaOperatiu")
    @set:Element(name = "versioSistemaOperatiu")
    var versioSo: String? = null
}
