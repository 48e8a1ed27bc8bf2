/*
 * Stacks the map SDK's view under a plain overlay painted in this container's background color,
 * and fades by changing the overlay's opacity instead of the container's. Lifecycle calls, the
 * map, its window and the focus rectangle pass straight to the inner map view.
 */
package uz.uzum.tezkor.courier.map

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import app.map.ExperimentalMapApi
import com.yandex.mapkit.ScreenRect
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapWindow

class MapView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {

    private val mapView: com.yandex.mapkit.mapview.MapView = com.yandex.mapkit.mapview.MapView(getContext())
    private val overlayView: View = View(getContext())

    init {
        addView(mapView, LayoutParams(MATCH_PARENT, MATCH_PARENT))
        // Reapplies the background color here because the setBackground override may run before
        // overlayView exists; only a ColorDrawable's color is copied.
        getBackground().let {
            it as? ColorDrawable
        }?.color?.also {
            overlayView.setBackgroundColor(it)
        }
        // Elevation draws the overlay above the map, and a null outline provider keeps it from
        // casting a shadow.
        overlayView.elevation = 1f
        overlayView.outlineProvider = null
        overlayView.alpha = 0f
        addView(overlayView, LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

    fun start() {
        mapView.onStart()
    }

    fun stop() {
        mapView.onStop()
    }

    fun getMap(): Map = mapView.map

    fun getMapWindow(): MapWindow = mapView.mapWindow


    val focusRect: ScreenRect?
        get() = mapView.mapWindow.focusRect

    fun setFocusRect(focusRect: ScreenRect) {
        mapView.mapWindow.focusRect = focusRect
    }

    @ExperimentalMapApi
    override fun setAlpha(alpha: Float) {
        // Inverted: 0.25 gives the overlay 0.75, mostly hiding the map behind the background
        // color; the container's own alpha stays unchanged.
        overlayView.alpha = 1f - alpha
        invalidate()
    }

    override fun setBackground(background: Drawable?) {
        // Called from the superclass constructor before overlayView is initialized
        (background as? ColorDrawable)?.color?.also {
            overlayView?.setBackgroundColor(it)
        }
        super.setBackground(background)
    }
}
