package cat.gencat.mobi.gencatapp.presentation.general

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cat.gencat.mobi.gencatapp.domain.business.general.BaseItem

/**
 * Abstract RecyclerView Adapter implementation used for displaying multi-type items within a RecyclerView.
 * This class can be used to represent different view types in a RecyclerView, with subclasses defining specific behavior
 * for each view type. It provides methods to handle data binding, view creation, and common adapter functions,
 * allowing easy customization for different item types.
 */
abstract class GeneralAdapter<T : BaseItem> : RecyclerView.Adapter<GeneralViewHolder<T>>() {

    var listData: MutableList<T> = mutableListOf()

    /**
     * Replaces the whole content and redraws every row; the given list is copied into listData,
     * not kept by reference.
     */
    open fun setList(list: List<T>) {
        listData.clear()
        listData.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * The view type comes from each item's getType, so every type returned must be handled by
     * getViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return listData[position].type
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    /**
     * A single-item list gets both modifyFirstItem and modifyLastItem on the same holder, after
     * decorate.
     */
    override fun onBindViewHolder(holder: GeneralViewHolder<T>, position: Int) {
        holder.decorate(listData[position], position)
        if (position == 0) {
            holder.modifyFirstItem(listData[position], position)
        }

        if (position == (listData.size - 1)) {
            holder.modifyLastItem(listData[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeneralViewHolder<T> {
        return getViewHolder(parent, viewType)
    }

    abstract fun getViewHolder(parent: ViewGroup, viewType: Int): GeneralViewHolder<T>
}
