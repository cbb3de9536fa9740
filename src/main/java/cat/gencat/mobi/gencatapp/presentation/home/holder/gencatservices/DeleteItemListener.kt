package cat.gencat.mobi.gencatapp.presentation.home.holder.gencatservices

import cat.gencat.mobi.gencatapp.domain.business.gencatService.GencatCustomization

/**
 * This interface provides a single method for handling the event
 * when an item in the Gencat customizations list is deleted.
 */
interface DeleteItemListener {

    /**
     * Callback method to be invoked when an item is deleted.
     *
     * @param item The GencatCustomization item that was deleted.
     */
    fun onItemDeleted(item: GencatCustomization)
}
