/*
 * Places a popup horizontally centred under its anchor and offsetY pixels below the anchor's
 * bottom edge, then clamps it toward the window's bounds.
 */
package uz.uzum.tezkor.uikit.compose.component.tooltip

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

internal class CaretPositionProvider(private val offsetY: Int = 8) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        // For example, with an anchor at left 100 and width 40, a popup 120 wide and a window 300
        // wide, x = 100 + (40 - 120) / 2 = 60. The y value is capped so the popup's bottom does
        // not pass the window's bottom, but it has no lower bound.
        return IntOffset(
            x = (anchorBounds.left +
                (anchorBounds.width - popupContentSize.width) / 2)
                .coerceAtLeast(0)
                .coerceAtMost(windowSize.width - popupContentSize.width),
            y = (anchorBounds.bottom + offsetY)
                .coerceAtMost(windowSize.height - popupContentSize.height),
        )
    }
}
