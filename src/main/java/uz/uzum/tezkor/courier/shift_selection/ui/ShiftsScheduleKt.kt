/*
 * Draws a block of text in the theme's primary text colour, using the bodyLarge style with the
 * size fixed at 16sp and the line height fixed at 24sp.
 */
package uz.uzum.tezkor.courier.shift_selection.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

@Composable
internal fun shiftsSchedule(
    modifier: Modifier = Modifier,
    text: String,
) {
    Text(
        text = text,
        modifier = modifier,
        color = UzumThemeAccessor.palette.text.primary,
        style = UzumThemeAccessor.typography.bodyLarge.copy(
            fontSize = 16.sp,
            lineHeight = 24.sp,
        ),
    )
}
