/*
 * Home list rows extend this and pass a type code to BaseItem, letting each row kind be told
 * apart.
 */
package cat.gencat.mobi.gencatapp.domain.business.home

import cat.gencat.mobi.gencatapp.domain.business.general.BaseItem

open class HomeItem(type: Int) : BaseItem(type) {
    /**
     * Codes are not contiguous: 2, 3 and 5 have no constant here.
     */
    companion object {
        const val TYPE_HIGHLIGHT = 0
        const val TYPE_INFO_WARNING = 1
        const val TYPE_CALL_012 = 4
        const val TYPE_HEADER = 6
        const val TYPE_WARNINGS_CONTENT = 7
        const val TYPE_NOTICES = 8
        const val TYPE_GENCAT_SERVICES = 9
        const val TYPE_GENCAT_CUSTOMIZATIONS = 10
        const val TYPE_BUTTON = 11
    }
}
