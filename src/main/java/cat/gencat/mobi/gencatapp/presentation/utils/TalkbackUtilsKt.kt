/*
 * Changes how TalkBack announces a view: marking it as a heading, renaming its click action or
 * removing that action. Extension functions and TalkbackUtils members delegate to each other, so
 * both forms behave the same.
 */
@file:JvmName("TalkbackUtilsKt")

package cat.gencat.mobi.gencatapp.presentation.utils

import android.os.Build
import android.view.View

import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

internal fun View.setAsHeading() {
    // API 28 and later have a platform heading flag. Older versions get it through a delegate that
    // sets it on each node info, replacing any delegate already on the view.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        isAccessibilityHeading = true
    } else {
        ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                info.isHeading = true
                super.onInitializeAccessibilityNodeInfo(host, info)
            }
        })
    }
}

fun View.changeTalkbackMessageOnClickAction(message: String) =
     TalkbackUtils.changeTalkbackMessageOnClickAction(
        this,
        message
    )

object TalkbackUtils {

    /**
     * TalkBack reads [message] as what a double tap on [view] does.
     */
    fun changeTalkbackMessageOnClickAction(view: View, message: String) {
        // A null command keeps the view's own click handling and changes only the announced label.
        ViewCompat.replaceAccessibilityAction(view, AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK, message, null)
    }

    fun setAsHeading(view: View) {
        view.setAsHeading()
    }

    /**
     * TalkBack no longer adds "double tap to activate" to what it reads for [view].
     */
    fun removeCommentClickTwiceToActivateTalkback(view: View) {
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                // super runs first so the default click action exists before it is removed. This
                // delegate replaces any earlier one, including the heading delegate on older
                // versions, so whichever is set last wins.
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
                info.isClickable = false
            }
        })
    }
}
