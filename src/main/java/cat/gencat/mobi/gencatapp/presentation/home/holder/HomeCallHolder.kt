/*
 * Binds the home card with two contact actions, a Telegram area and a phone area, and forwards
 * each tap to the home listener. The factory inflates the card layout. decorate then gives each
 * area its own accessibility click description, wires both click handlers and finally adjusts the
 * TalkBack hint for the whole card. The bound item's contents are never read.
 */
package cat.gencat.mobi.gencatapp.presentation.home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.domain.business.home.HomeCardItem
import cat.gencat.mobi.gencatapp.presentation.general.GeneralViewHolder
import cat.gencat.mobi.gencatapp.presentation.home.HomeAdapter
import cat.gencat.mobi.gencatapp.presentation.utils.TalkbackUtils
import cat.gencat.mobi.gencatapp.presentation.utils.changeTalkbackMessageOnClickAction

class HomeCallHolder(var view: View, val listener: HomeAdapter.HomeListener) :
        GeneralViewHolder<HomeCardItem>(view) {
    private val telegram: ConstraintLayout =view.findViewById(R.id.homeCallTelegram)
    private val phone: ConstraintLayout =view.findViewById(R.id.homeCallPhone)

    override fun decorate(item: HomeCardItem, position: Int) {
        // The two areas get different spoken click labels: Telegram is announced as opening an
        // app, and the phone as activating.
        telegram.changeTalkbackMessageOnClickAction(
                view.context.resources.getString(R.string.talkback_open_app_action)
        )
        phone.changeTalkbackMessageOnClickAction(
                view.context.resources.getString(R.string.talkback_activate_action)
        )
        telegram.setOnClickListener {
            listener.onTelegramClick()
        }
        phone.setOnClickListener {
            listener.onPhoneClick()
        }
        // Runs last in binding, once both areas have their labels and listeners; what it changes
        // on the card is decided inside TalkbackUtils.
        TalkbackUtils.removeCommentClickTwiceToActivateTalkback(view)
    }

    companion object {

        fun createViewHolder(
                parent: ViewGroup?,
                listener: HomeAdapter.HomeListener
        ): GeneralViewHolder<HomeCardItem> {
            val view = LayoutInflater.from(parent?.context)
                    .inflate(R.layout.fragment_home_call, parent, false)
            return HomeCallHolder(view, listener)
        }

    }
}
