/*
 * Promotion entry whose fields, including height, are all nullable strings; it can serve as a list
 * item and be serialized.
 */
package cat.gencat.mobi.gencatapp.domain.business.promotions

import cat.gencat.mobi.gencatapp.domain.business.general.BaseItem

data class PromotionGencat(
    var id: String?,
    var so: String?,
    var versionSo: String?,
    var height: String?,
    var url: String?,
    var icon: String?
) :
    BaseItem(), BasePromotionGencat {}
