package cat.gencat.mobi.gencatapp.presentation.information.phones

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import cat.gencat.mobi.gencatapp.domain.business.information.PhoneResourcesItem
import cat.gencat.mobi.gencatapp.presentation.general.GeneralAdapter
import cat.gencat.mobi.gencatapp.presentation.general.GeneralViewHolder

/**
 * Adapter component for the list of phone resources
 *
 * @property listener Handles click over list items
 */
class InformationPhonesActivityAdapter(var listener: InformationPhonesListener) : GeneralAdapter<PhoneResourcesItem>() {
    interface InformationPhonesListener {
        fun onClickItem(item: PhoneResourcesItem)
    }

    /// Instantiate view holder
    override fun getViewHolder(parent: ViewGroup, viewType: Int): GeneralViewHolder<PhoneResourcesItem> {
        val holder = InformationPhonesActivityHolder.createViewHolder(parent)
        // The position is read at click time, not bind time, so it follows inserts and removals
        // after the holder was made.
        holder.rootView?.setOnClickListener {
            val position = holder.adapterPosition
            // The type check always holds for a typed list; a position of NO_POSITION (-1) during
            // a layout change is ignored.
            if (position != RecyclerView.NO_POSITION && listData[position] is PhoneResourcesItem) {
                listener.onClickItem(listData[position])
            }
        }

        return holder
    }
}
