/*
 * A scroll view that ignores touches whenever its content fits inside it, so nothing drags or
 * intercepts gestures when there is nothing to scroll. onLayout works out the flag again on every
 * layout pass, and both touch handlers check it.
 */
package uz.uzum.tezkor.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class TezkorScrollView(context: Context, attrs: AttributeSet?) : androidx.core.widget.NestedScrollView(context, attrs) {
    // Touches are handled only while the content is taller than the view.
    private var canScroll = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (canScroll) return super.onInterceptTouchEvent(ev)
        // Returning false leaves the gesture to the children.
        return false
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Content exactly as tall as the view counts as not scrollable.
        canScroll = getChildAt(0).height > height
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (canScroll) {
            return super.onTouchEvent(ev)
        }
        // Returning false reports the event unhandled, so it goes back up to the parent.
        return false
    }
}
