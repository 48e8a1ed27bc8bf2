/*
 * RecyclerView that ignores all touch input until setInteractionEnabled(true) is called. It starts
 * locked. Each of the three touch entry points returns false without passing the event on while
 * locked.
 */
package uz.uzum.tezkor.uikit.view

import android.content.Context
import android.util.AttributeSet

import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

/**
 * Touch lock for RecyclerView
 */
class TouchLockRecyclerView(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    private var interactionEnabled = false

    /**
     * Returning false here means the gesture is not consumed, so neither this list nor its
     * children receive the events.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean = interactionEnabled && super.dispatchTouchEvent(ev)

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean = interactionEnabled && super.onInterceptTouchEvent(e)

    override fun onTouchEvent(e: MotionEvent): Boolean = interactionEnabled && super.onTouchEvent(e)

    fun setInteractionEnabled(enabled: Boolean) {
        interactionEnabled = enabled
    }
}
