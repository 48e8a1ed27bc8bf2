/*
 * Draws a courier screen's top bar below the status bar: a back button, a title and an optional
 * action icon, with an optional strip under the bar. Both icon slots are always 40dp boxes,
 * whether or not their buttons are shown, so the title keeps the same position and width. The
 * caller supplies the click handlers, and `color` tints the title text and the back icon.
 */
package uz.uzum.tezkor.courier.ui.headers

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import shadow.ShadowShape
import uz.uzum.tezkor.courier.ui.R
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

/**
 * `actionIcon` is loaded with `ImageVector.vectorResource`, so it must be a vector drawable. The
 * back icon goes through `painterResource` instead.
 */
@Composable
fun CourierTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = UzumThemeAccessor.typography.title,
    color: Color = UzumThemeAccessor.palette.text.primary,
    isNavigationHidden: Boolean = false,
    @DrawableRes actionIcon: Int? = null,
    onNavigationClick: () -> Unit = {  },
    onActionClick: () -> Unit = {  },
    containerColor: Color = Color.White,
    elevation: Dp = 5.dp
) {
    Column(
        modifier = modifier
            .statusBarsPadding()
            .fillMaxWidth()
    ) {
        // The background comes before the padding, so the 8dp side margins also take
        // `containerColor`. The bar's content height is fixed at 48dp.
        Row(
            modifier = Modifier
                .background(containerColor)
                .height(48.dp)
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This box keeps its 40dp even when `isNavigationHidden` is true. It stays as an empty
            // spacer so the title does not shift left.
            Box(modifier = Modifier.size(40.dp)) {
                if (!isNavigationHidden) {
                    IconButton(
                        onClick = onNavigationClick,
                        modifier = Modifier.size(40.dp)
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_back),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = color
                        )
                    }
                }
            }

            // The weight gives the title all width left over after the padding and both 40dp
            // slots. For example, on a 360dp-wide screen: 360 − 16 − 40 − 40 = 264dp.
            Box(
                modifier = Modifier
                    .height(48.dp)
                    .weight(1f),
                contentAlignment = Alignment.CenterStart
            ) {
                // The Text wraps its content and sits at CenterStart, so the title starts at the
                // left edge. `TextAlign.Center` only affects lines within the text's own width
                // when the title wraps.
                Text(
                    text = title,
                    color = color,
                    style = textStyle,
                    textAlign = TextAlign.Center
                )
            }

            // This trailing slot is reserved even when `actionIcon` is null. That keeps the
            // title's width the same with or without an action.
            Box(modifier = Modifier.size(40.dp)) {
                if (actionIcon != null) {
                    IconButton(
                        onClick = onActionClick,
                        modifier = Modifier.size(40.dp)
                    ) {
                        // No tint is passed here, so this icon uses the Icon default rather than
                        // `color`.
                        Icon(
                            imageVector = ImageVector.vectorResource(id = actionIcon),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp)
                        )
                    }
                }
            }
        }

        // Shadow strip below the bar
        if (elevation > 0.dp) {
            // The strip's height equals `elevation`. A value of zero or less skips it entirely.
            Box(
                modifier = Modifier
                    .height(elevation)
                    .fillMaxWidth()
                    .background(containerColor, ShadowShape(elevation))
            )
        }
    }
}
