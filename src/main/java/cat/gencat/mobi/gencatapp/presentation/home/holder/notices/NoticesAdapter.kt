/*
 * Renders warning items as rows of the home notices list. getViewHolder inflates the row and gives
 * each holder the adapter's HomeListener. decorate fills the title and body, hiding each one when
 * it is empty, and shows the link icon only for a non-empty URL. It makes the row clickable only
 * when the URL is non-null, forwarding the URL, a display title and the item to the listener, and
 * then sets an accessibility description from the text the views show.
 */
package cat.gencat.mobi.gencatapp.presentation.home.holder.notices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.domain.business.warnings.WarningItem
import cat.gencat.mobi.gencatapp.presentation.general.GeneralAdapter
import cat.gencat.mobi.gencatapp.presentation.general.GeneralViewHolder
import cat.gencat.mobi.gencatapp.presentation.home.HomeAdapter
import cat.gencat.mobi.gencatapp.presentation.utils.TalkbackUtils

/**
 * A single listener is shared by every row holder this adapter creates.
 */
class NoticesAdapter(val listener: HomeAdapter.HomeListener) :
    GeneralAdapter<WarningItem>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): GeneralViewHolder<WarningItem> {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.item_notices,
            parent,
            false
        )

        return ViewHolder(v, listener)
    }

    class ViewHolder(itemView: View, listener: HomeAdapter.HomeListener) :
        GeneralViewHolder<WarningItem>(itemView) {

        public var title: TextView = itemView.findViewById(R.id.textView_notice_title)
        private var noticeBody: TextView = itemView.findViewById(R.id.textView_notice_body)
        private var urlImage: ImageView = itemView.findViewById(R.id.imageView_notice_send)

        val listener = listener
        private val notificationContainer: ConstraintLayout = itemView.findViewById(R.id.notification_container)

        override fun decorate(item: WarningItem, position: Int) {
            // This fallback title reaches the listener when the item has no title, while the title
            // view itself stays hidden. For example, a null title sends the
            // notification_click_title_empty text.
            var title =
                    itemView.context.resources.getString(R.string.notification_click_title_empty)

            // Hidden views are also cleared to null, so a recycled row keeps no stale text for the
            // content description built at the end.
            if (item.title.isNullOrEmpty()) {
                this.title.visibility = View.GONE
                this.title.text = null
            } else {
                this.title.visibility = View.VISIBLE
                this.title.text = item.title
                title = item.title.toString()
            }


            if (item.text.isNullOrEmpty()) {
                this.noticeBody.visibility = View.GONE
                this.noticeBody.text = null
            } else {
                this.noticeBody.visibility = View.VISIBLE
                this.noticeBody.text = item.text
            }

            this.urlImage.visibility = if (item.url.isNullOrEmpty()) View.GONE else View.VISIBLE

            // Copying the URL to a local lets the null check smart-cast it, so the click lambda
            // captures a non-null value.
            val url = item.url

            // Rows are recycled, so a row without url clears the previous item's click action.
            if (url != null) {
                // Only rows with a URL pass itemView and the talkback_action text to
                // TalkbackUtils.
                TalkbackUtils.changeTalkbackMessageOnClickAction(
                    itemView,
                    itemView.context.resources.getString(R.string.talkback_action)
                )
                notificationContainer.setOnClickListener {
                    // The title passed here is either the item's own title or the fallback string
                    // set above, never null.
                    listener.onImageUrlClick(url, title, item)
                }
            } else {
                notificationContainer.setOnClickListener(null)
            }

            // Built from the views' text; a hidden title or body has none.
            notificationContainer.contentDescription = this.title.text.toString() + ". " + noticeBody.text
        }
    }
}
