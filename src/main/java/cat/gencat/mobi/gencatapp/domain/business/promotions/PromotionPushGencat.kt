/*
 * Push promotion with nullable fields; read defaults to false, so new instances start unread
 * unless it is set.
 */
package cat.gencat.mobi.gencatapp.domain.business.promotions

import cat.gencat.mobi.gencatapp.domain.business.general.BaseItem

data class PromotionPushGencat(
    var url: String?,
    var title: String?,
    var content: String?,
    var image: String?,
    var dateTimestamp: Long?,
    var read: Boolean = false
) : BaseItem(), BasePromotionGencat {}
