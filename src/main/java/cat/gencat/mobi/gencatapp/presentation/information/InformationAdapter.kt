/*
 * Builds the rows of a list of information items, using a version holder for the version view type
 * and a general holder for every other type, and passes each row tap to a listener along with the
 * item at that row.
 */
package cat.gencat.mobi.gencatapp.presentation.information

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import cat.gencat.mobi.gencatapp.domain.business.information.InformationItem
import cat.gencat.mobi.gencatapp.presentation.general.GeneralAdapter
import cat.gencat.mobi.gencatapp.presentation.general.GeneralViewHolder
import cat.gencat.mobi.gencatapp.presentation.information.holder.InformationHolder
import cat.gencat.mobi.gencatapp.presentation.information.holder.InformationVersionHolder

/**
 * The click lambdas read listener when a tap happens, so a newly assigned listener also receives
 * taps from existing rows.
 */
class InformationAdapter(var listener: InformationListener): GeneralAdapter<InformationItem>() {
    override fun getViewHolder(parent: ViewGroup, viewType: Int): GeneralViewHolder<InformationItem> =
        (
            // view type 13 is the app version row
            if (viewType == InformationItem.ID_VERSION) {
                InformationVersionHolder.createViewHolder(parent)
            }
            else {
                InformationHolder.createViewHolder(parent)
            }
        ).apply {
            // The position is read at tap time, not at creation, so a reused or shifted holder
            // still reports its current item; NO_POSITION is skipped so listData is never indexed
            // with it.
            rootView?.setOnClickListener { _: View ->
                if (this.adapterPosition != RecyclerView.NO_POSITION) listener.onClickItem(listData[this.adapterPosition])
            }
        }

    /**
     * Receives the item of a tapped row.
     */
    interface InformationListener {
        fun onClickItem(item: InformationItem)
    }
}
