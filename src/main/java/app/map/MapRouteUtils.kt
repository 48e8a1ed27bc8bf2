/*
 * Small ScreenRect and polyline helpers used when framing and drawing a route. The internal
 * functions delegate to private ones that shrink a rectangle by insets, test it for positive area,
 * and apply the route line style.
 */
package app.map

import android.content.Context
import androidx.core.content.ContextCompat
import res.R.color as ShadowColors
import com.yandex.mapkit.ScreenPoint
import com.yandex.mapkit.ScreenRect
import com.yandex.mapkit.map.PolylineMapObject

internal fun ScreenRect.insetBy(reservedArea: InsetCalculator.RectInset) = copyInset(reservedArea)

internal fun ScreenRect.isValid() = hasPositiveArea()

internal fun PolylineMapObject.styleRoute(context: Context) = applyRouteStyle(context)

/**
 * Moves each edge inward. For example, (0,0)-(1080,1920) with left, top, right and bottom insets
 * of 40, 100, 40 and 200 becomes (40,100)-(1040,1720). Large insets can invert the rectangle,
 * which hasPositiveArea then rejects.
 */
private fun ScreenRect.copyInset(reservedArea: InsetCalculator.RectInset): ScreenRect =
    ScreenRect(
        ScreenPoint(
            topLeft.x + reservedArea.leftInset,
            topLeft.y + reservedArea.topInset,
        ),
        ScreenPoint(
            bottomRight.x - reservedArea.rightInset,
            bottomRight.y - reservedArea.bottomInset,
        ),
    )

private fun ScreenRect.hasPositiveArea(): Boolean =
    topLeft.x < bottomRight.x &&
        topLeft.y < bottomRight.y

private fun PolylineMapObject.applyRouteStyle(context: Context) {
    // Drawn above the user arrow, whose icon uses z-index 10.
    zIndex = 12f
    strokeColor = ContextCompat.getColor(context, ShadowColors.accent)
    strokeWidth = 5f
    outlineColor = ContextCompat.getColor(context, ShadowColors.outline)
    outlineWidth = 2f
}
