/*
 * Draws one goal level as a rounded card with a title above a description. Selection gives the
 * card success colors and a 1dp success border, and overlays a round checkmark badge. Disabled
 * only fades both texts to half opacity. The card sits inside an outer Box with 4dp top and end
 * padding, so the 16dp badge, aligned to that Box's top-end corner, overhangs the card's corner.
 */
package uz.uzum.tezkor.courier.shift_schedule.ui.goals.details

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.courier.ui.R
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

@Composable
internal fun GoalDetailsLevelCell(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    isDisabled: Boolean = false,
) {
    Box(modifier = modifier) {
        // Modifier order matters: the outer padding leaves room for the badge, background and
        // border share the same 16dp rounded shape, and the last padding only insets the text.
        // When not selected, then(Modifier) adds nothing.
        Column(
            modifier = Modifier
                .padding(top = 4.dp, end = 4.dp)
                .background(
                    color = if (isSelected) UzumThemeAccessor.palette.success.background else UzumThemeAccessor.palette.neutral.background,
                    shape = RoundedCornerShape(16.dp)
                )
                .then(
                    if (isSelected) Modifier.border(
                        width = 1.dp,
                        color = UzumThemeAccessor.palette.success.border,
                        shape = RoundedCornerShape(16.dp)
                    ) else Modifier
                )
                .padding(16.dp)
        ) {
            // isDisabled changes only the alpha of the theme color, for example full opacity
            // becomes 0.5. It does not depend on isSelected, so a cell can be both selected and
            // faded.
            Text(
                text = title,
                color = UzumThemeAccessor.palette.neutral.textPrimary.copy(alpha = if (isDisabled) 0.5f else 1f),
                style = UzumThemeAccessor.typography.title
            )

            Text(
                text = description,
                color = UzumThemeAccessor.palette.neutral.textSecondary.copy(alpha = if (isDisabled) 0.5f else 1f),
                style = UzumThemeAccessor.typography.body
            )
        }
        // Check badge in the top end corner of the selected cell
        if (isSelected) {
            Box(
                modifier = Modifier
                    .size(16.dp)
                    .background(UzumThemeAccessor.palette.success.main, CircleShape)
                    .align(Alignment.TopEnd),
                contentAlignment = Alignment.Center
            ) {
                // A null contentDescription leaves the icon unannounced by screen readers. The
                // 14dp icon in the 16dp circle leaves a 1dp margin on each side.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_checkmark),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = Color.White
                )
            }
        }
    }
}
