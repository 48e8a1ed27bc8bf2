/*
 * LinearSmoothScroller with a protected constructor, so instances come only from subclasses.
 */
package uz.uzum.tezkor.uikit.recycler

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Exposes some existing protected methods of LinearSmoothScroller
 */
public open class TezkorSmoothScroller protected constructor(context: Context) : LinearSmoothScroller(context) {

    /**
     * @see LinearSmoothScroller.calculateSpeedPerPixel
     */
    private var speedPerPixel: Float = 0f

    /**
     * @see LinearSmoothScroller.calculateSpeedPerPixel
     */
    protected override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // Records the speed the base class computes each time it asks for it.
        speedPerPixel = super.calculateSpeedPerPixel(displayMetrics)
        return speedPerPixel
    }

    /**
     * @see LinearSmoothScroller.calculateTimeForScrolling
     */
    public open override fun calculateTimeForScrolling(dx: Int): Int {
        // Public so that awaitSmoothScrollToTop can estimate how long a scroll over a given pixel
        // distance takes.
        return super.calculateTimeForScrolling(dx)
    }
}
