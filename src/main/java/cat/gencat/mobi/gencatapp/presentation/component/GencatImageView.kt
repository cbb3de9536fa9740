/*
 * ImageView subclass that keeps the three standard view constructors, so it can be inflated from
 * XML layouts. loadImage fetches a URL with Glide into the view, showing a background placeholder
 * drawable until the image arrives.
 */
package cat.gencat.mobi.gencatapp.presentation.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import cat.gencat.mobi.gencatapp.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

open class GencatImageView : AppCompatImageView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Glide.with(context) binds the request to that context's lifecycle, and into(this) replaces
     * any earlier request on this view.
     */
    fun loadImage(url: String) {
        Glide.with(context)
            .load(url)
            .apply(RequestOptions().placeholder(R.drawable.background_image))
            .into(this)
    }
}
