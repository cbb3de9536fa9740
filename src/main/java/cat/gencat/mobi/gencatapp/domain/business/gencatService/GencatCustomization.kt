/*
 * Immutable customization entry with flags and bilingual content, extending BaseItem.
 */
package cat.gencat.mobi.gencatapp.domain.business.gencatService

import cat.gencat.mobi.gencatapp.domain.business.general.BaseItem

/**
 * Unlike GencatService, all fields are vals without defaults, and content cannot be null.
 */
data class GencatCustomization(val id: String,
                               val isProcedure: Boolean,
                               val isOptional: Boolean,
                               val isEnabled: Boolean,
                               val content: GencatContent): BaseItem()
