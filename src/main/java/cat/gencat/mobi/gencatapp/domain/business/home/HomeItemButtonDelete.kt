/*
 * Delete-button row that holds a HomeAdapter listener, typed TYPE_BUTTON.
 */
package cat.gencat.mobi.gencatapp.domain.business.home

import cat.gencat.mobi.gencatapp.presentation.home.HomeAdapter

data class HomeItemButtonDelete(
    var listener: HomeAdapter.HomeListener
) : HomeItem(TYPE_BUTTON)
