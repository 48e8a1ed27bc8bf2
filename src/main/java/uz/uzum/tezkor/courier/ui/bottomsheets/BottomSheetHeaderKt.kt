package uz.uzum.tezkor.courier.ui.bottomsheets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.courier.ui.R
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

/**
 * Sheet header with the title and optional subtitle on the left and a round close button on the
 * right. The caller's modifier goes only to the background, and onClick does nothing unless it is
 * passed in.
 */
@Composable
fun BottomSheetHeader(
    title: String,
    modifier: Modifier = Modifier,
    isHighIncome: Boolean = false,
    subtitle: String? = null,
    onClick: () -> Unit = {},
) {
    // unbounded = true lets the header take its content's full height even when the parent allows
    // less, so a long subtitle can spill past the bounds rather than be squeezed.
    ConvexTopShapeBottomSheetBackground(modifier = modifier.wrapContentHeight(unbounded = true)) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the text all the width the button leaves free, so long text wraps
            // instead of pushing the button out of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // With the row's 16dp padding, the title starts 40dp from the top, while the
                // button's circle starts at 24dp (16 + 8).
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = title,
                    style = if (isHighIncome) {
                        UzumThemeAccessor.typography.titleAccent
                    } else {
                        UzumThemeAccessor.typography.title
                    },
                    color = UzumThemeAccessor.palette.text.primary
                )
                // When subtitle is null, the 16dp spacer is skipped too, so no gap is left under
                // the title.
                subtitle?.let {
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = subtitle,
                        color = UzumThemeAccessor.palette.text.primary,
                        style = UzumThemeAccessor.typography.body
                    )
                }
            }
            // Modifier order matters here: the top padding sits outside the background, so the
            // circle fills only the 36dp box from size() and not the 8dp gap above it.
            IconButton(
                onClick = onClick,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .background(
                        color = UzumThemeAccessor.palette.background.main,
                        shape = CircleShape
                    )
                    .size(36.dp)
            ) {
                // A null contentDescription gives screen readers no label for the icon. The 8dp
                // padding keeps the glyph inside the 36dp circle.
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.dr_close),
                    contentDescription = null,
                    modifier = Modifier.padding(8.dp),
                )
            }
        }
    }
}
