/*
 * Renders a WarningItem into a text-only swipeable notification row inflated from
 * item_notification_without_photo, and routes taps to WarningAdapter.WarningListener. The
 * companion factory inflates the layout and creates the holder. After that, decorate runs on each
 * bind to set the title, description, date, "new" tag and accessibility labels, and replaces all
 * click listeners with ones that capture the current item. No image is bound here. The tag's
 * visibility feeds the card's spoken label, so the tag is set first.
 */
package cat.gencat.mobi.gencatapp.presentation.warnings.holder

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.cardview.widget.CardView
import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.domain.business.warnings.WarningItem
import cat.gencat.mobi.gencatapp.presentation.extension.bind
import cat.gencat.mobi.gencatapp.presentation.general.GeneralViewHolder
import cat.gencat.mobi.gencatapp.presentation.utils.TalkbackUtils
import cat.gencat.mobi.gencatapp.presentation.utils.changeTalkbackMessageOnClickAction
import cat.gencat.mobi.gencatapp.presentation.utils.UrlUtils
import cat.gencat.mobi.gencatapp.presentation.warnings.WarningAdapter
import com.chauthai.swipereveallayout.SwipeRevealLayout

class WarningWithoutPhotoHolder(val view: View, private val urlUtils: UrlUtils, private var listener: WarningAdapter.WarningListener) : GeneralViewHolder<WarningItem>(view) {

    private val title by bind<TextView>(R.id.notification_title)
    private val text by bind<TextView>(R.id.notification_description)
    private val itemNew by bind<TextView>(R.id.notification_new)
    private val notificationDate by bind<TextView>(R.id.notification_date)
    private val notificationCard by bind<CardView>(R.id.notification_card)
    private val linkIcon by bind<ImageView>(R.id.notification_link_icon)
    private val deleteLayout by bind<FrameLayout>(R.id.delete_layout)
    /**
     * Swipe container. Its open state gates the delete area's click, and it is reset on every
     * bind.
     */
    private val generalLayout by bind<SwipeRevealLayout>(R.id.item_notification_general)
    private val menuOptions by bind<ImageView>(R.id.menu_options_iv)
    private val readMore by bind<TextView>(R.id.notification_link_tv)
    private val linkLayout by bind<LinearLayout>(R.id.notification_link_layout)

    /**
     * Listeners are reassigned on each call, so lambdas from an earlier bind of this recycled
     * holder cannot act on the previous item.
     */
    override fun decorate(item: WarningItem, position: Int) {
        displayNewNotificationTag(item)
        setTitleAndDescription(item)
        setDate(item)
        setCardContentDescription(item)

        readMore.paintFlags = readMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        view.setOnClickListener {
            if(item.url.isNullOrEmpty()) {
                TalkbackUtils.removeCommentClickTwiceToActivateTalkback(view)
            } else {
                rootView?.let {
                    TalkbackUtils.changeTalkbackMessageOnClickAction(it, view.context.resources.getString(R.string.talkback_action))
                }
                listener.onClickItem(item)
            }
        }
        menuOptions.setOnClickListener {
            showOptionsMenu(item)
        }
        // A tap on the delete area does nothing unless the row has been swiped open.
        deleteLayout.setOnClickListener {
            if (generalLayout.isOpened) {
                listener.onClickDeleteItem(item)
            }
        }
        linkLayout.setOnClickListener {
            item.url?.let { url ->
                if (!item.read) {
                    listener.onOpenLinkItem(item)
                }
                val uri: Uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                view.context.startActivity(intent)
            }
        }
        // The link's spoken label depends only on whether the title is null or empty: it uses
        // notificacions_link_no_title in that case and notificacions_link otherwise.
        if (item.title.isNullOrEmpty()) {
            linkLayout.contentDescription = view.context.getString(R.string.notificacions_link_no_title)
        } else {
            linkLayout.contentDescription = view.context.getString(R.string.notificacions_link)
        }
        linkLayout.changeTalkbackMessageOnClickAction(view.context.resources.getString(R.string.talkback_action))
        TalkbackUtils.removeCommentClickTwiceToActivateTalkback(view)
        // Passing false closes without animation, so a row left open from an earlier item shows
        // closed at once.
        generalLayout.close(false)

        // With no URL, the link block is removed from the layout entirely, which also leaves its
        // click listener out of reach.
        if(item.url.isNullOrEmpty()) {
            linkLayout.visibility = View.GONE
        } else {
            linkLayout.visibility = View.VISIBLE
        }
    }

    private fun setDate(item: WarningItem) {
        notificationDate.text = item.getDateFormatted()
    }

    private fun setTitleAndDescription(item: WarningItem) {
        title.text = item.title
        text.text = item.text
    }

    /**
     * Example with the tag visible: tag text, title and text, each followed by ", ", then the
     * notification_published string, a space and getDateFormatted(). When the tag is hidden, the
     * label starts at the title.
     */
    private fun setCardContentDescription(item: WarningItem) {
        notificationCard.contentDescription = if (itemNew.visibility == View.VISIBLE){
            itemNew.text.toString() + ", " +
                    item.title + ", " +
                    item.text + ", " +
                    itemView.context.getString(R.string.notification_published) + " " + item.getDateFormatted()
        } else {
            item.title + ", " +
                    item.text + ", " +
                    itemView.context.getString(R.string.notification_published) + " " + item.getDateFormatted()
        }
    }

    /**
     * A null or empty URL, or an already-read item, hides the tag. Only an unread item with a URL
     * shows it.
     */
    private fun displayNewNotificationTag(item: WarningItem) {
        if (item.url.isNullOrEmpty()){
            itemNew.visibility = View.INVISIBLE
        } else {
            if (item.read) {
                itemNew.visibility = View.INVISIBLE
            } else {
                itemNew.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Delete and share forward to the listener and consume the click. Any other id returns false,
     * leaving the click unhandled.
     */
    private fun showOptionsMenu(warningItem: WarningItem) {
        val popup = PopupMenu(view.context, menuOptions)
        popup.inflate(R.menu.menu_warnings)
        popup.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.delete_notification -> {
                    listener.onClickDeleteItem(warningItem)
                    return@setOnMenuItemClickListener true
                }
                R.id.share_notification -> {
                    listener.onShareItem(warningItem)
                    return@setOnMenuItemClickListener true
                }
            }
            false
        }
        popup.show()
    }

    interface ImageClickListener {
        fun onImageClick()
    }

    companion object {

        /**
         * attachToRoot is false: parent lends layout parameters, but the inflated view is returned
         * unattached.
         */
        fun createViewHolder(parent: ViewGroup?, urlUtils: UrlUtils, listener: WarningAdapter.WarningListener):
                GeneralViewHolder<WarningItem> {
            return WarningWithoutPhotoHolder(
                LayoutInflater.from(parent?.context).inflate(
                    R.layout.item_notification_without_photo,
                    parent,
                    false
                ), urlUtils, listener
            )
        }
    }
}
