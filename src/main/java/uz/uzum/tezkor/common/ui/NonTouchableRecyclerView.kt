/*
 * A RecyclerView that ignores all touches. Returning false blocks scrolling and item clicks and
 * leaves the event unhandled for the parent.
 */
package uz.uzum.tezkor.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class NonTouchableRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }
}
