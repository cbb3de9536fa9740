package cat.gencat.mobi.gencatapp.presentation.main

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cat.gencat.mobi.gencatapp.domain.business.menu.MenuItemGencat
import cat.gencat.mobi.gencatapp.presentation.general.GeneralAdapter
import cat.gencat.mobi.gencatapp.presentation.general.GeneralViewHolder
import cat.gencat.mobi.gencatapp.presentation.main.holder.MenuHeaderViewHolder
import cat.gencat.mobi.gencatapp.presentation.main.holder.MenuViewHolder

/**
 * Menu list with the header at position 0 and one row per menu item after it; a tap on a row
 * reports the item and its adapter position, so the first item is position 1.
 */
class DrawerMenuAdapterRecycler(private val listener: DrawerAdapterListener) :
    GeneralAdapter<MenuItemGencat>() {

    interface DrawerAdapterListener {
        fun onItemClickListener(item: MenuItemGencat, position: Int)
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the header. Because clicks index listData by adapter position,
        // listData must hold an entry at index 0 that stands for the header.
        return if (position == 0) TYPE_HEADER else TYPE_ITEM
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): GeneralViewHolder<MenuItemGencat> {
        if (viewType == TYPE_HEADER) {
            // The header gets no click listener, so a tap on it reports nothing.
            return MenuHeaderViewHolder.createViewHolder(parent)
        }
        val holder = MenuViewHolder.createViewHolder(parent)
        holder.rootView.setOnClickListener {
            // Read at click time so the position follows later changes to the list.
            val position = holder.adapterPosition
            // The position is NO_POSITION while the row is being removed or the data is changing,
            // and the tap is dropped then.
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemClickListener(listData[position], position)
            }
        }
        return holder
    }

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }
}
