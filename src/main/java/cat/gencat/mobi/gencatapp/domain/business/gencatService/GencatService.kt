/*
 * Mutable service record; every field has a default, allowing construction with no arguments.
 */
package cat.gencat.mobi.gencatapp.domain.business.gencatService

import cat.gencat.mobi.gencatapp.domain.business.general.BaseItem
import java.io.Serializable

/**
 * Content may be null here, and segments defaults to an empty list, never null.
 */
data class GencatService(var id: String     = "",
                         var isProcedure: Boolean    = false,
                         var isEnabled: Boolean   = false,
                         var segments: List<String>  = emptyList(),
                         var content: GencatContent? = null): BaseItem(), Serializable
