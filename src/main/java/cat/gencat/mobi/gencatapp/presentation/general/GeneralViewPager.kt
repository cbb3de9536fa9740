/*
 * ViewPager that ignores all touches, and therefore swiping between pages, unless it holds more
 * than three child views. Above that it behaves like a normal ViewPager.
 */
package cat.gencat.mobi.gencatapp.presentation.general

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class GeneralViewPager : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // For example, with three children this returns false, so the pager neither handles nor
        // intercepts the gesture.
        return if (childCount > 3) {
            super.onTouchEvent(event)
        } else {
            false
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (childCount > 3) {
            super.onInterceptTouchEvent(event)
        } else {
            false
        }
    }
}
