/*
 * Supplies the header row at the top of the menu list: createViewHolder inflates the header
 * layout, and decorate does nothing, so the row always shows the layout as inflated, whatever item
 * is bound.
 */
package cat.gencat.mobi.gencatapp.presentation.main.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.domain.business.menu.MenuItemGencat
import cat.gencat.mobi.gencatapp.presentation.general.GeneralViewHolder

class MenuHeaderViewHolder(view: View) : GeneralViewHolder<MenuItemGencat>(view) {

    var view: View = view

    override fun decorate(item: MenuItemGencat, position: Int) {

    }

    companion object {
        fun createViewHolder(parent: ViewGroup?): GeneralViewHolder<MenuItemGencat> {
            // Passing the parent with attachToRoot false applies its layout params without adding
            // the view, so the list can add it itself.
            val v = LayoutInflater.from(parent?.context)
                    .inflate(R.layout.menu_header, parent, false)
            return MenuHeaderViewHolder(v)
        }
    }
}
