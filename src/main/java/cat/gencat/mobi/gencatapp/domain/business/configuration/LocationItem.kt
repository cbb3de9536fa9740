/*
 * Models a selectable place with names in three languages and a numeric type. It is shown as a
 * chip through CuChipParseable, which reads the Catalan and Spanish names and uses id as the
 * identifier.
 */
package cat.gencat.mobi.gencatapp.domain.business.configuration

import cat.gencat.mobi.gencatapp.domain.business.general.BaseItem
import cat.gencat.mobi.gencatapp.presentation.component.cuChipCloud.CuChipParseable

/**
 * locationType is also handed to BaseItem, and selected, though private, still takes part in the
 * generated equals.
 */
data class LocationItem(
        var id: String,
        var nameCa: String,
        var nameEs: String,
        var nameEn: String,
        var locationType: Int,
        private var selected: Boolean = false
) : BaseItem(locationType), CuChipParseable {

    override val catalanText: String get() = nameCa

    override val spanishText: String get() = nameEs

    /**
     * Every location chip can be closed.
     */
    override val isChipClosable: Boolean get() = true

    /**
     * Overrides the generated data class toString, so printing an item gives only its Catalan
     * name.
     */
    override fun toString(): String {
        return nameCa
    }

    override val identificator: String get() = id

    val name: String
        get() = nameCa

    companion object {

        const val TYPE_COMARCA = 0
        const val TYPE_MUNICIPALITY = 1
    }
}
