/*
 * Describes a chip-like item by identifier, Catalan and Spanish text, and a closable flag.
 */
package cat.gencat.mobi.gencatapp.presentation.component.cuChipCloud

interface CuChipParseable {
    val identificator : String
    val catalanText : String
    val spanishText : String
    val isChipClosable : Boolean
}
