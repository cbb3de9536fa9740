/*
 * Edit text that hands key events arriving before the input method to an optional listener, so a
 * screen can intercept keys before the soft keyboard consumes them.
 */
package cat.gencat.mobi.gencatapp.presentation.component

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

class GencatLocationEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    private var listener: OnKeyPreIme? = null

    fun setListener(listener: OnKeyPreIme) {
        this.listener = listener
    }

    /**
     * Only key-up events reach the listener. Key-down events, a null event or an unset listener
     * return false, so default handling continues.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean =
        if (event?.action == KeyEvent.ACTION_UP) {
            listener?.doOnKeyPreIme(keyCode, event)
        } else {
            false
        } ?: false

    interface OnKeyPreIme {
        fun doOnKeyPreIme(
            keyCode: Int,
            event: KeyEvent?
        ): Boolean
    }
}
