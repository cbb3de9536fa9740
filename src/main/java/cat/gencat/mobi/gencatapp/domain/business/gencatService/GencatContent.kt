/*
 * Pairs one content item per language, keyed ca and es.
 */
package cat.gencat.mobi.gencatapp.domain.business.gencatService

import java.io.Serializable

data class GencatContent(val ca: GencatContentItem,
                         val es: GencatContentItem) : Serializable
