/*
 * Maps the icona XML element. Its optional text child is parsed into TextDto, or left null if
 * absent.
 */
package cat.gencat.mobi.gencatapp.data.entity.promotions

import cat.gencat.mobi.gencatapp.data.entity.applications.TextDto

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "icona", strict = false)
class IconDto {
    @get:Element(name = "text", required = false)
    @set:Element(name = "text", required = false)
    var text: TextDto? = null
}
