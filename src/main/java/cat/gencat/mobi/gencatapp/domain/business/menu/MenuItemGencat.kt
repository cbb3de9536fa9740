/*
 * Holds one menu entry's title, selection state, counter, and optional drawables for its normal
 * and selected display.
 */
package cat.gencat.mobi.gencatapp.domain.business.menu

import android.graphics.drawable.Drawable
import cat.gencat.mobi.gencatapp.domain.business.general.BaseItem

data class MenuItemGencat(
    var isSelected: Boolean,
    var title: String
) : BaseItem() {

    var counter = 0
    var resource: Drawable? = null
    var resourceSelected: Drawable? = null

}
