/*
 * Describes one information entry as a mutable data class. It has an integer id, which is also
 * passed to the BaseItem constructor, plus icon values and texts that all default to null, so an
 * entry can be built from its id alone. Generated equals and copy use all six properties.
 */
package cat.gencat.mobi.gencatapp.domain.business.information

import cat.gencat.mobi.gencatapp.domain.business.general.BaseItem

data class InformationItem(
    var id: Int,
    var icon: Int? = null,
    var openIcon: Int? = null,
    var text: String? = null,
    var secondaryText: String? = null,
    var talkbackAction: String? = null
) : BaseItem(id) {

    /**
     * Fixed values to match against an entry's id. The numbers leave gaps, such as 5 and 14, and
     * ID_GOOGLE_PLAY is lower than ID_MAIL.
     */
    companion object {
        const val ID_WEB_GENCAT: Int = 2
        const val ID_FACEBOOK: Int = 3
        const val ID_TWITTER: Int = 4
        const val ID_MAIL: Int = 7
        const val ID_GOOGLE_PLAY: Int = 6
        const val ID_012: Int = 8
        const val ID_112: Int = 9
        const val ID_061: Int = 10
        const val ID_LEGAL: Int = 11
        const val ID_HELP: Int = 12
        const val ID_VERSION: Int = 13
        const val ID_DATA_TREATMENT: Int = 15
        const val ID_TELEGRAM: Int = 16
        const val ID_INSTAGRAM: Int = 17
        const val ID_WHATSAPP: Int = 18
        const val ID_ACCESSIBILITY: Int = 19
    }

}
