/*
 * Binds the Gencat services card, whose only behaviour set at bind time is its delete icon. The
 * factory inflates the services layout. decorate looks the icon up and, when it is present, makes
 * a tap open applicationUtils' confirmation dialog with the services delete message, the services
 * card type and the listener.
 */
package cat.gencat.mobi.gencatapp.presentation.home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.domain.business.home.HomeItem
import cat.gencat.mobi.gencatapp.domain.business.home.HomeServicesItem
import cat.gencat.mobi.gencatapp.presentation.general.GeneralViewHolder
import cat.gencat.mobi.gencatapp.presentation.home.HomeAdapter
import cat.gencat.mobi.gencatapp.presentation.utils.ApplicationUtils

/**
 * The card's content comes entirely from the layout; binding only wires its bin.
 */
class HomeServicesHolder(
        val view: View,
        val listener: HomeAdapter.HomeListener,
        val applicationUtils: ApplicationUtils
) : GeneralViewHolder<HomeServicesItem>(view) {


    /**
     * Searches the view tree on each call instead of caching the result. It returns null if the
     * layout lacks the icon, which leaves the card with no delete action.
     */
    override fun getCardDeletionImageView(): ImageView? {
        return view.findViewById(R.id.deleteImageView)
    }

    override fun decorate(item: HomeServicesItem, position: Int) {
        getCardDeletionImageView()?.setOnClickListener {
            applicationUtils.showAlertDialog(view.context, R.string.message_delete_services,
                    HomeItem.TYPE_GENCAT_SERVICES, listener)
        }
    }

    companion object{
        fun createViewHolder(
                parent: ViewGroup?, listener: HomeAdapter.HomeListener,
                applicationUtils: ApplicationUtils
        ): GeneralViewHolder<HomeServicesItem> {
            val view = LayoutInflater.from(parent?.context)
                    .inflate(R.layout.home_gencat_services, parent, false)
            return HomeServicesHolder(view, listener, applicationUtils)
        }
    }
}
