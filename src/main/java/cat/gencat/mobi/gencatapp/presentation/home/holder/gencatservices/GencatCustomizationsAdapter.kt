package cat.gencat.mobi.gencatapp.presentation.home.holder.gencatservices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.data.entity.general.LanguageApp
import cat.gencat.mobi.gencatapp.domain.business.gencatService.GencatCustomization
import cat.gencat.mobi.gencatapp.presentation.general.GeneralAdapter
import cat.gencat.mobi.gencatapp.presentation.general.GeneralViewHolder
import cat.gencat.mobi.gencatapp.presentation.home.HomeAdapter
import cat.gencat.mobi.gencatapp.presentation.utils.TalkbackUtils

import java.util.Locale

/**
 * This class is a custom adapter for displaying a list of Gencat customizations.
 * It extends the [GeneralAdapter] class and implements the [DeleteItemListener]
 * interface to handle deletion of items.
 *
 * @param language The language code to determine which content to display (e.g., "CA" or "ES").
 * @param isDeleteActive A flag indicating whether the delete functionality is active.
 * @param listener A listener for handling actions related to the customized services.
 */
class GencatCustomizationsAdapter(
    val language: String,
    private val isDeleteActive: Boolean,
    val listener: HomeAdapter.HomeListener
) :
    GeneralAdapter<GencatCustomization>(), DeleteItemListener {

    /**
     * Returns the ViewHolder for the specified view type.
     *
     * @param parent The ViewGroup that the new view will be added to.
     * @param viewType The view type of the new view.
     * @return A new instance of [ViewHolder] for the given view type.
     */
    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GeneralViewHolder<GencatCustomization> {
        return ViewHolder(
            language,
            isDeleteActive,
            LayoutInflater.from(parent.context)
                .inflate(R.layout.home_gencat_customizations_item, parent, false),
            this,
            listener
        )
    }

    /**
     * Callback method to be invoked when an item is deleted.
     * This method removes the item from the data list and notifies the adapter
     * about the removal, ensuring the UI is updated accordingly.
     *
     * @param item The GencatCustomization item that was deleted.
     *             This item is used to find and remove the corresponding item from the data list.
     */
    override fun onItemDeleted(item: GencatCustomization) {
        // Matching uses `==`, so only the first item equal to the deleted one is removed.
        val itemToDelete = listData.find { it == item }
        if (itemToDelete != null) {
            val position = listData.indexOfFirst { it == itemToDelete }
            if (position != -1) {
                listData.removeAt(position)
                // The removal is signalled as a single-item change instead of a full refresh, so
                // the row animates out.
                notifyItemRemoved(position)
            }
        }
    }

    /**
     * ViewHolder for displaying individual Gencat customization items in the list.
     *
     * @param language The language code to determine which content to display (e.g., "CA" or "ES").
     * @param isDeleteActive A flag indicating whether the delete functionality is active.
     * @param itemView The view representing the item.
     * @param deleteListener A listener for handling item deletion.
     * @param listener A listener for handling actions related to the customized services.
     */
    class ViewHolder(
        val language: String,
        private val isDeleteActive: Boolean,
        itemView: View,
        private val deleteListener: DeleteItemListener,
        val listener: HomeAdapter.HomeListener
    ) : GeneralViewHolder<GencatCustomization>(itemView) {
        // UI components
        private val title by lazy { itemView.findViewById(R.id.textView_customization_title) as TextView }
        private val urlImage by lazy { itemView.findViewById(R.id.customizationItemActionImageView) as ImageView }

        /**
         * Decorates the item view with data from the [GencatCustomization] item.
         * Handles showing the title and delete button, and sets up delete and navigation actions.
         *
         * @param item The Gencat customization item to display.
         * @param position The position of the item in the list.
         */
        override fun decorate(item: GencatCustomization, position: Int) {
            // The language must match the uppercased `ES` enum name exactly. Any other value,
            // including other casings, falls back to the Catalan content.
            val contentItem = if (language == LanguageApp.ES.name.uppercase(Locale.getDefault())) {
                item.content.es
            } else {
                item.content.ca
            }
            title.text = contentItem.name
            // The delete icon appears only when delete mode is on and the item is optional.
            // Mandatory items can never be removed from this list.
            if (isDeleteActive && item.isOptional) {
                urlImage.visibility = View.VISIBLE
                urlImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        this.itemView.context,
                        R.drawable.ic_delete
                    )
                )
                urlImage.setOnClickListener {
                    // The row is removed from the adapter's data first, and then the host listener
                    // is told the id. The `position` passed is the one captured when this row was
                    // bound.
                    deleteListener.onItemDeleted(item)
                    listener.onDeleteCustomizationItem(item.id, position)
                }
            } else {
                // A recycled row drops the delete icon and action of the item it showed before.
                urlImage.visibility = View.GONE
                urlImage.setImageResource(R.drawable.home_link_placeholder)
                urlImage.setOnClickListener(null)
            }

            val link = contentItem.link

            // Navigation is wired only for items with a link that are not currently deletable.
            // Optional items in delete mode get the delete action instead of navigation, and a row
            // without navigation drops the click of the item it showed before.
            this.itemView.setOnClickListener(null)
            link?.takeIf { !isDeleteActive || !item.isOptional }?.let {
                TalkbackUtils.changeTalkbackMessageOnClickAction(
                    itemView,
                    itemView.context.resources.getString(R.string.talkback_action)
                )
                // The click is set on the item's view, so the whole row opens the link.
                this.itemView.setOnClickListener {
                    listener.onCustomizedServiceClick(item.id)
                    listener.onImageUrlClick(
                        link,
                        contentItem.name,
                        null
                    )
                }
                // The same image view serves as the delete button and the link indicator. Here it
                // is shown without changing its drawable.
                urlImage.visibility = View.VISIBLE
            }
        }
    }
}
