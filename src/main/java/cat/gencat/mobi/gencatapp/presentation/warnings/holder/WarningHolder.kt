/*
 * Binds one WarningItem into a swipeable notification row that can show an image, and turns the
 * row's taps into calls on WarningAdapter.WarningListener. The companion factory inflates
 * item_notification and builds the holder. decorate then fills in the text, date, image, "new" tag
 * and accessibility labels, and reattaches every click listener so each one captures the item
 * being bound. Because holders are reused, each bind clears state left by the previous item.
 * displayNewNotificationTag must run before setCardContentDescription, because the card label
 * reads the tag's visibility.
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
import cat.gencat.mobi.gencatapp.presentation.component.GencatImageView
import cat.gencat.mobi.gencatapp.presentation.extension.bind
import cat.gencat.mobi.gencatapp.presentation.general.GeneralViewHolder
import cat.gencat.mobi.gencatapp.presentation.utils.TalkbackUtils
import cat.gencat.mobi.gencatapp.presentation.utils.changeTalkbackMessageOnClickAction
import cat.gencat.mobi.gencatapp.presentation.utils.UrlUtils
import cat.gencat.mobi.gencatapp.presentation.warnings.WarningAdapter
import com.chauthai.swipereveallayout.SwipeRevealLayout

class WarningHolder(val view: View, private val urlUtils: UrlUtils, private var listener: WarningAdapter.WarningListener) : GeneralViewHolder<WarningItem>(view) {

    private val title by bind<TextView>(R.id.notification_title)
    private val text by bind<TextView>(R.id.notification_description)
    private val itemNew by bind<TextView>(R.id.notification_new)
    private val imageView by bind<GencatImageView>(R.id.notification_image)
    private val notificationDate by bind<TextView>(R.id.notification_date)
    private val notificationCard by bind<CardView>(R.id.notification_card)
    private val linkIcon by bind<ImageView>(R.id.notification_link_icon)
    private val deleteLayout by bind<FrameLayout>(R.id.delete_layout)
    private val generalLayout by bind<SwipeRevealLayout>(R.id.item_notification_general)
    private val menuOptions by bind<ImageView>(R.id.menu_options_iv)
    private val readMore by bind<TextView>(R.id.notification_link_tv)
    private val linkLayout by bind<LinearLayout>(R.id.notification_link_layout)

    override fun decorate(item: WarningItem, position: Int) {
        displayNewNotificationTag(item)
        setTitleAndDescription(item)
        setDate(item)
        setImage(item)
        setCardContentDescription(item)

        // OR-ing the flag keeps any existing paint flags, so repeated binds leave the underline
        // unchanged.
        readMore.paintFlags = readMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // A row without a URL only resets the TalkBack hint and reports nothing. A row with a URL
        // sets the TalkBack action text on rootView when it is present, then reports the click
        // through onClickItem.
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
        // A tap on the delete area counts only while the swipe layout is open, so deleting needs
        // the row to have been swiped first.
        deleteLayout.setOnClickListener {
            if (generalLayout.isOpened) {
                listener.onClickDeleteItem(item)
            }
        }
        // An unread item is reported through onOpenLinkItem before the ACTION_VIEW intent starts.
        // A null URL makes the tap do nothing, and the block is hidden below for null or empty
        // URLs anyway.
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
        if (item.title.isNullOrEmpty()) {
            linkLayout.contentDescription = view.context.getString(R.string.notificacions_link_no_title)
        } else {
            linkLayout.contentDescription = view.context.getString(R.string.notificacions_link)
        }
        linkLayout.changeTalkbackMessageOnClickAction(view.context.resources.getString(R.string.talkback_action))
        TalkbackUtils.removeCommentClickTwiceToActivateTalkback(view)
        // Passing false closes the swipe without animation, so a reused row that was left open
        // appears closed for the new item.
        generalLayout.close(false)

        if(item.url.isNullOrEmpty()) {
            linkLayout.visibility = View.GONE
        } else {
            linkLayout.visibility = View.VISIBLE
        }
    }

    /**
     * The image starts hidden and empty so a recycled holder never shows the previous item's
     * picture. It becomes visible only when item.image is non-null and urlUtils.checkIsImage
     * accepts it.
     */
    private fun setImage(item: WarningItem) {
        imageView.visibility = View.GONE
        imageView.setImageDrawable(null)
        item.image?.also {
            if(urlUtils.checkIsImage(it)) {
                imageView.visibility = View.VISIBLE
                imageView.loadImage(it)
            }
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
     * Builds one spoken label for the whole card. With the tag visible it reads: tag text, title
     * and text, each followed by ", ", then the notification_published string, a space and the
     * formatted date. Without the tag, the label starts at the title.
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
     * The tag shows only for an unread item with a non-empty URL. INVISIBLE rather than GONE keeps
     * the tag's space in the layout.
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
     * A new popup is inflated on each tap and anchored to the options icon. Delete and share
     * return true as handled; any other item id returns false.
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
         * attachToRoot is false, so parent only supplies layout parameters and the inflated view
         * is not added to it here.
         */
        fun createViewHolder(parent: ViewGroup?, urlUtils: UrlUtils, listener: WarningAdapter.WarningListener):
                GeneralViewHolder<WarningItem> {
            return WarningHolder(
                LayoutInflater.from(parent?.context).inflate(
                    R.layout.item_notification,
                    parent,
                    false
                ), urlUtils, listener
            )
        }
    }
}
