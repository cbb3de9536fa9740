/*
 * Home row wrapping a mutable list of promotions, typed TYPE_HIGHLIGHT.
 */
package cat.gencat.mobi.gencatapp.domain.business.home

import cat.gencat.mobi.gencatapp.domain.business.promotions.BasePromotionGencat

data class HomeHighlightItem(
    var highlights: MutableList<BasePromotionGencat>
) : HomeItem(TYPE_HIGHLIGHT)
