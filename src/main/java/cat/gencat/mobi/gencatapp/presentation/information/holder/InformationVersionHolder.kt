package cat.gencat.mobi.gencatapp.presentation.information.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.domain.business.information.InformationItem
import cat.gencat.mobi.gencatapp.presentation.general.GeneralViewHolder

class InformationVersionHolder(view: View) : GeneralViewHolder<InformationItem>(view) {
    /// Application version
    private val versionNumber: TextView = view.findViewById(R.id.versionNumber)

    /**
     * Implementation of decorate method for this view holder.
     *
     * @see GeneralViewHolder.decorate
     */
    override fun decorate(item: InformationItem, position: Int) {
        versionNumber.text = item.text
        // Dots become spaces so the screen reader reads each part of the version separately, e.g.
        // "2.3.1" as "2 3 1". Null text leaves the description null.
        versionNumber.contentDescription = item.text?.replace(".", " ")
    }

    companion object {
        /**
         * Create a view holder component for InformationVersionHolder type
         *
         * @param parent to attach the view to
         * @return [GeneralViewHolder]
         */
        fun createViewHolder(parent: ViewGroup?): GeneralViewHolder<InformationItem> {
            // attachToRoot is false because the RecyclerView attaches the row itself; the parent
            // is still passed so the layout params are resolved.
            val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_information_version, parent, false)
            return InformationVersionHolder(view)
        }
    }
}
