package uz.uzum.tezkor.uikit.view

import android.content.Context
import android.util.DisplayMetrics
import android.view.View

import androidx.recyclerview.widget.LinearSmoothScroller

internal class CenterSnapScroller(context: Context) : LinearSmoothScroller(context) {
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // The constant is divided by the screen density; for example, 100 / 420 dpi ≈ 0.238.
        return SNAP_MILLISECONDS_PER_INCH / displayMetrics.densityDpi
    }

    // Offset that moves the child's center to the center of the layout.
    override fun calculateDxToMakeVisible(view: View, snapPreference: Int): Int {
        // Returns 0 when layoutManager is null or canScrollHorizontally() is false, so the child is then left where it is.
        return layoutManager?.let { layoutManager ->
            if (layoutManager.canScrollHorizontally()) {
                val parentLeft = layoutManager.width
                (parentLeft - view.left - view.right) / 2
            } else 0
        } ?: 0
    }

    companion object {

        private const val SNAP_MILLISECONDS_PER_INCH = 100f
    }
}
