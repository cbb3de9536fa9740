/*
 * Extensions that hide or show the soft keyboard for a view through the system InputMethodManager.
 */
package cat.gencat.mobi.gencatapp.presentation.extension

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.hideSoftKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm!!.hideSoftInputFromWindow(this.windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)
}

fun View.showSoftKeyboard() {
    // The keyboard is requested only if this view accepts focus; otherwise nothing happens.
    if (requestFocus()) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm!!.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}
