package uz.uzum.tezkor.courier.ui.bottomsheets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import shapes.ConvexTopShape
import uz.uzum.tezkor.uikit.compose.theme.AppTheme

/**
 * Background for bottom sheet content.
 *
 * Renders an optional drag handle and below it the content inside a box with a convex top shape.
 *
 * @param modifier modifier for the sheet container
 * @param contentModifier modifier for the content box
 * @param showHandle whether the drag handle is shown above the content
 * @param content inner content of the sheet
 */
@Composable
fun ConvexTopShapeBottomSheetBackground(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    showHandle: Boolean = true,
    content: @Composable BoxScope.() -> Unit,
) {
    // The handle and the content box share this colour so they read as one surface.
    val color = AppTheme.palette.background.primary

    Column(
        modifier = modifier
    ) {
        if (showHandle) {
            // The 3dp corner radius is half the 6dp height, so the handle has fully rounded ends.
            Box(
                modifier = Modifier
                    .size(width = 48.dp, height = 6.dp)
                    .background(
                        color = color, shape = RoundedCornerShape(size = 3.dp)
                    )
                    .align(alignment = Alignment.CenterHorizontally)
            )
        }

        // The 5dp top padding is applied after contentModifier, so the caller's modifiers sit
        // outside the gap. The gap is kept even when the handle is hidden.
        Box(
            modifier = contentModifier
                .padding(top = 5.dp)
                .fillMaxWidth()
                .background(
                    color = color, shape = ConvexTopShape()
                ),
            content = content
        )
    }
}
