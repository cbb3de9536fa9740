/*
 * Adapts a tag to CuChipParseable, exposing id and both texts. selected is mutable, isSelected
 * reads it, and chips always report not closable.
 */
package cat.gencat.mobi.gencatapp.data.entity.onboarding

import cat.gencat.mobi.gencatapp.presentation.component.cuChipCloud.CuChipParseable

class TagChip(val id: String, val ca: String, val es: String, var selected: Boolean = false) :
    CuChipParseable {
    val isSelected: Boolean
        get() = selected

    override val identificator: String
        get() = id
    override val catalanText: String
        get() = ca
    override val spanishText: String
        get() = es

    override val isChipClosable: Boolean
        get() = false
}
