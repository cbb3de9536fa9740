/*
 * Returns one styled Spanned from a title and a description by wrapping them in HTML: bold title
 * in one resource color, then a blank line, then the description in another.
 */
package cat.gencat.mobi.gencatapp.presentation.utils

import android.app.Activity
import android.os.Build
import android.text.Html
import android.text.Spanned

import androidx.core.content.ContextCompat

import cat.gencat.mobi.gencatapp.R

class TextFormatUtils {
    companion object {

        fun setTitleAndDescriptionPhones(context: Activity, title: String, description: String) : Spanned{
            // Colors are resolved to packed ARGB ints and written into the markup as decimal
            // numbers.
            val colorTitle: Int = ContextCompat.getColor(context, R.color.gray_dark_text)
            val colorDescription: Int = ContextCompat.getColor(context, R.color.gray_medium_text)
            // API 24 and newer take the flags overload; older versions use the single-argument
            // form. Title and description are inserted unescaped, so any markup inside them is
            // parsed too.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml("<b><font color=$colorTitle>$title</font></b> <br/><br/><font color=$colorDescription>$description</font>", Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml("<b><font color=$colorTitle>$title</font></b> <br/><br/><font color=$colorDescription>$description</font>")
            }
        }
    }
}
