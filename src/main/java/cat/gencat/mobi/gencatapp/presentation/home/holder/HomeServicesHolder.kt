package cat.gencat.mobi.gencatapp.presentation.home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.domain.business.home.HomeServicesItem
import cat.gencat.mobi.gencatapp.presentation.general.GeneralViewHolder

/**
 * The card's content comes entirely from the layout; binding adds nothing.
 */
class HomeServicesHolder(val view: View) : GeneralViewHolder<HomeServicesItem>(view) {


    /**
     * Returns null when the inflated layout has no deleteImageView.
     */
    override fun getCardDeletionImageView(): ImageView? {
        return view.findViewById(R.id.deleteImageView)
    }

    /**
     * Left empty on purpose: nothing in the row depends on the bound item.
     */
    override fun decorate(item: HomeServicesItem, position: Int) {

    }

    companion object{
        fun createViewHolder(
                parent: ViewGroup?
        ): GeneralViewHolder<HomeServicesItem> {
            val view = LayoutInflater.from(parent?.context)
                    .inflate(R.layout.home_gencat_services, parent, false)
            return HomeServicesHolder(view)
        }
    }
}
