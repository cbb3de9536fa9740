/*
 * Home row holding a mutable list of warnings, typed TYPE_NOTICES.
 */
package cat.gencat.mobi.gencatapp.domain.business.home

import cat.gencat.mobi.gencatapp.domain.business.warnings.WarningItem

data class HomeItemNotice(
    var data: MutableList<WarningItem>
) : HomeItem(type = TYPE_NOTICES)
