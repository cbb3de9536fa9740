package cat.gencat.mobi.gencatapp.presentation.home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.domain.business.home.HomeItem
import cat.gencat.mobi.gencatapp.domain.business.home.HomeItemNotice
import cat.gencat.mobi.gencatapp.presentation.general.GeneralViewHolder
import cat.gencat.mobi.gencatapp.presentation.home.HomeAdapter
import cat.gencat.mobi.gencatapp.presentation.home.holder.notices.NoticesAdapter
import cat.gencat.mobi.gencatapp.presentation.utils.ApplicationUtils
import cat.gencat.mobi.gencatapp.presentation.utils.TalkbackUtils

/**
 * Notices card: lists the item's warnings through NoticesAdapter and, in delete mode, offers the
 * bin that removes the whole card after confirmation.
 */
class HomeNoticeHolder(
        val view: View,
        val listener: HomeAdapter.HomeListener,
        val applicationUtils: ApplicationUtils
) : GeneralViewHolder<HomeItemNotice>(view) {

    /**
     * The view is looked up once per holder and reused on every later bind.
     */
    private val recycler: RecyclerView by lazy {
        view.findViewById<RecyclerView>(R.id.homeNoticesRV)
    }

    override fun decorate(item: HomeItemNotice, position: Int) {
        // A new adapter is built on each bind, so the list always shows the current item's notices.
        val noticesAdapter = NoticesAdapter(listener)
        // The layout manager is replaced on each bind as well, together with the adapter.
        recycler.layoutManager = LinearLayoutManager(view.context)
        recycler.adapter = noticesAdapter
        noticesAdapter.setList(item.data)

        // Null when the inflated layout has no bin view; no delete action is wired then.
        getCardDeletionImageView()?.setOnClickListener {
            // 8 is the notices card type handed back to onDeleteCard when the user confirms.
            applicationUtils.showAlertDialog(view.context, R.string.message_delete_notices,
                    HomeItem.TYPE_NOTICES, listener)
        }
        TalkbackUtils.removeCommentClickTwiceToActivateTalkback(view)
    }

    companion object {
        fun createViewHolder(parent: ViewGroup?, listener: HomeAdapter.HomeListener
                             , applicationUtils: ApplicationUtils):
                GeneralViewHolder<HomeItemNotice> {
            // Inflated without attaching it, because RecyclerView adds the row itself. With a null
            // parent, the layout root's own width and height attributes are not applied.
            val view =
                    LayoutInflater.from(parent?.context).inflate(R.layout.home_notices, parent, false)
            return HomeNoticeHolder(view, listener, applicationUtils)
        }
    }

    override fun getCardDeletionImageView(): ImageView? {
        // The view is looked up again on every call rather than cached.
        return view.findViewById(R.id.deleteImageView)
    }
}
