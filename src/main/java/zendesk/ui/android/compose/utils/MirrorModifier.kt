/*
 * Provides a modifier that flips content horizontally when the current layout direction is
 * right-to-left.
 */
package zendesk.ui.android.compose.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

/**
 * A modifier that mirrors composable on rtl layouts.
 */
internal fun Modifier.mirror(): Modifier =
    composed {
        when (LocalLayoutDirection.current) {
            // A horizontal scale of -1 mirrors around the element's centre, while scaleY stays 1
            // so height is unchanged.
            LayoutDirection.Rtl -> this.scale(scaleX = -1f, scaleY = 1f)
            else -> this
        }
    }
