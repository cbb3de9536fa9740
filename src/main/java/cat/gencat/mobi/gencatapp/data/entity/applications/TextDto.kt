/*
 * Maps a Simple XML text element to its optional pais and idioma attributes plus its body text,
 * each left null when absent. strict=false skips unknown children.
 */
package cat.gencat.mobi.gencatapp.data.entity.applications

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root
import org.simpleframework.xml.Text

@Root(name = "text", strict = false)
class TextDto {
    @get:Attribute(name = "pais", required = false)
    @set:Attribute(name = "pais", required = false)
    var country: String? = null

    @get:Attribute(name = "idioma", required = false)
    @set:Attribute(name = "idioma", required = false)
    var language: String? = null

    @get:Text(required = false)
    @set:Text(required = false)
    var textValue: String? = null
}
