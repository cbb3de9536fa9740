/*
 * Renders the home list's delete-cards button row and reports presses to the home listener. The
 * companion factory inflates the row layout and builds the holder, and decorate attaches the click
 * handler.
 */
package cat.gencat.mobi.gencatapp.presentation.home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.domain.business.home.HomeItem
import cat.gencat.mobi.gencatapp.domain.business.home.HomeItemButtonDelete
import cat.gencat.mobi.gencatapp.presentation.general.GeneralViewHolder
import cat.gencat.mobi.gencatapp.presentation.home.HomeAdapter

class HomeButtonDeleteHolder(var view: View, val listener: HomeAdapter.HomeListener) :
        GeneralViewHolder<HomeItemButtonDelete>(view) {
    private val buttonDeleteCard: Button =view.findViewById((R.id.button_delete_cards))
    override fun decorate(item: HomeItemButtonDelete, position: Int) {
        buttonDeleteCard.setOnClickListener {
            // Sends the fixed button type constant, so every press reports the same value whatever
            // position was bound.
            listener.onDeleteCard(HomeItem.TYPE_BUTTON)
        }

    }
    companion object{
        fun createViewHolder(parent: ViewGroup?,listener: HomeAdapter.HomeListener):GeneralViewHolder<HomeItemButtonDelete>{
            // With attachToRoot false, the RecyclerView attaches the row itself.
            val view=LayoutInflater.from(parent?.context).inflate(R.layout.item_buttom_delete_cards,parent,false)
            return HomeButtonDeleteHolder(view,listener)
        }
    }


}
