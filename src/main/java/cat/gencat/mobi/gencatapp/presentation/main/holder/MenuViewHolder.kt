/*
 * Builds and fills one drawer menu row: createViewHolder inflates the row layout, the fields look
 * up its icon, title and counter views once, and decorate copies a MenuItemGencat into those views
 * each time the row is bound.
 */
package cat.gencat.mobi.gencatapp.presentation.main.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.domain.business.menu.MenuItemGencat
import cat.gencat.mobi.gencatapp.presentation.general.GeneralViewHolder

class MenuViewHolder(view: View) : GeneralViewHolder<MenuItemGencat>(view) {

    var view: View = view

    var icon: ImageView = itemView.findViewById(R.id.drawerListItemIV)
    var textView: TextView = itemView.findViewById(R.id.drawerListItemTV)
    private val counterBadge: TextView = itemView.findViewById(R.id.drawerListItemCounterTV)

    /**
     * Each branch sets every view state it touches, so a recycled row never keeps the icon, colour
     * or badge of the item it showed before.
     */
    override fun decorate(item: MenuItemGencat, position: Int) {
        this.textView.text = item.title
        if (item.isSelected) {
            this.icon.setImageDrawable(item.resourceSelected)
            this.textView.setTextColor(ContextCompat.getColor(this.view.context,
                    R.color.red_gencat))
        } else {
            this.icon.setImageDrawable(item.resource)
            this.textView.setTextColor(ContextCompat.getColor(this.view.context,
                    R.color.gencat_grey_light))
        }
        // A counter of 0 or below hides the badge with GONE, so it takes no space; a counter of 3
        // shows the badge with the text "3".
        if (item.counter > 0) {
            this.counterBadge.visibility = View.VISIBLE
            this.counterBadge.text = item.counter.toString()
        } else {
            this.counterBadge.visibility = View.GONE
        }
    }

    companion object {
        fun createViewHolder(parent: ViewGroup?): GeneralViewHolder<MenuItemGencat> {
            val v = LayoutInflater.from(parent?.context).inflate(R.layout.drawer_list_item, parent, false)
            return MenuViewHolder(v)
        }
    }
}
