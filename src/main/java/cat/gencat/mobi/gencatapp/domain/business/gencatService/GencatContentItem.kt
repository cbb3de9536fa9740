/*
 * A required name with optional image and link, serializable alongside GencatContent.
 */
package cat.gencat.mobi.gencatapp.domain.business.gencatService

import java.io.Serializable

data class GencatContentItem(val name: String,
                             val image: String?,
                             val link: String?) : Serializable
