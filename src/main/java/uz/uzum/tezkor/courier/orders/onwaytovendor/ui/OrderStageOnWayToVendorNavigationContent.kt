/*
 * Draws the map navigation overlay for the trip to the vendor. Round icon buttons sit at the top
 * corners, zoom and follow-cursor controls stack above a bottom card, and the card shows a timer
 * and a slide-to-arrive button. Nothing is held here: `OrderStageOnWayToVendorNavigationState`
 * supplies the timer, the slider's loading flag and the visibility of the centred animated
 * content, and every user action goes straight to a caller lambda. `parseTimerText` turns the
 * nullable timer into the colour and text the card displays.
 */
package uz.uzum.tezkor.courier.orders.onwaytovendor.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import orders.di.OrderStageResources
import uz.uzum.tezkor.courier.orders.timer.TimerData
import uz.uzum.tezkor.courier.orders.timer.TimerUtils
import uz.uzum.tezkor.courier.ui.SliderButton
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

@Composable
internal fun OrderStageOnWayToVendorNavigationContent(
    state: OrderStageOnWayToVendorNavigationState,
    onBackButtonClick: () -> Unit,
    onAlternativeNavigationClick: () -> Unit,
    onZoomInClick: () -> Unit,
    onZoomOutClick: () -> Unit,
    onFollowCursorClick: () -> Unit,
    onAtVendorClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // TopStart is the default placement, so any child without its own `align` lands in the
    // top-left corner, as the first button does.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Padding comes before shadow and size, so the 48dp circle sits 8dp in from the corner and
        // the shadow follows the circle rather than the padded area.
        CircleShapeButton(
            icon = OrderStageResources.drawable.back,
            iconSize = 24.dp,
            onClick = onBackButtonClick,
            modifier = Modifier
                .padding(8.dp)
                .shadow(4.dp, CircleShape)
                .size(48.dp)
        )
        // Same sizing chain as the button above, pinned to the top-right corner through
        // `align(TopEnd)`.
        CircleShapeButton(
            icon = OrderStageResources.drawable.back,
            iconSize = 24.dp,
            onClick = onAlternativeNavigationClick,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(8.dp)
                .shadow(4.dp, CircleShape)
                .size(48.dp)
        )

        // The content appears only while `isAtVendorButtonInProgress` is true. It is centred and
        // lifted by 176dp of bottom padding so it stays above the bottom card.
        AnimatedVisibility(
            visible = state.isAtVendorButtonInProgress,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(bottom = 176.dp),
            content = OnWayToVendorComposables.navigationContentLambda,
        )
        // Children stack top to bottom in declaration order: zoom pair, follow-cursor button, then
        // the details card at the screen bottom.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
        ) {
            // Zoom controls
            Column(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(8.dp)
                    .shadow(4.dp, CircleShape)
                    .background(UzumThemeAccessor.palette.layer.background.copy(alpha = 0.9f))
                    .padding(6.dp)
            ) {
                // Each zoom button is 36dp, and the shared container adds 6dp of inner padding
                // around the pair.
                CircleShapeButton(
                    icon = OrderStageResources.drawable.zoomIn,
                    iconSize = 24.dp,
                    onClick = onZoomInClick,
                    modifier = Modifier.size(36.dp)
                )
                CircleShapeButton(
                    icon = OrderStageResources.drawable.zoomOut,
                    iconSize = 24.dp,
                    onClick = onZoomOutClick,
                    modifier = Modifier.size(36.dp)
                )
            }

            // At 52dp with a 28dp icon, this button is larger than the zoom buttons.
            CircleShapeButton(
                icon = OrderStageResources.drawable.followCursor,
                iconSize = 28.dp,
                onClick = onFollowCursorClick,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(8.dp)
                    .shadow(4.dp, CircleShape)
                    .size(52.dp)
            )

            // The shadow uses only top-rounded corners, matching a card that sits flush against
            // the bottom edge.
            OrderShortDetails(
                state = state,
                onClick = onAtVendorClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .shadow(4.dp, RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            )
        }
    }
}

/**
 * `icon` is a drawable resource id loaded through `vectorResource`, so it must refer to a vector
 * drawable. The background is appended after the caller's modifier, so it fills the area left
 * after the caller's padding and size, for example a 48dp circle.
 */
@Composable
private fun CircleShapeButton(
    icon: Int,
    iconSize: Dp,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    IconButton(
        onClick = onClick,
        modifier = modifier
            .background(
                color = UzumThemeAccessor.palette.layer.background.copy(alpha = 0.9f),
                shape = CircleShape
            )
    ) {
        // With a null `contentDescription`, accessibility services do not announce the icon.
        Icon(
            imageVector = ImageVector.vectorResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = UzumThemeAccessor.palette.base.content
        )
    }
}

@Composable
private fun OrderShortDetails(
    state: OrderStageOnWayToVendorNavigationState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background is applied before `navigationBarsPadding`, so the colour extends behind the
    // system navigation bar while the content stays above it.
    Column(
        modifier = modifier
            .background(UzumThemeAccessor.palette.base.background)
            .navigationBarsPadding()
            .clickable(enabled = false, onClick = {}),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(20.dp))
                .background(UzumThemeAccessor.palette.base.surface)
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Clip and background come first, then 8dp padding around a 32dp size. The result is a
            // 48dp tinted circle holding a 32dp glyph.
            Icon(
                imageVector = ImageVector.vectorResource(id = OrderStageResources.drawable.icon),
                contentDescription = null,
                modifier = Modifier
                    .clip(CircleShape)
                    .background(UzumThemeAccessor.palette.layer.iconBackground)
                    .padding(8.dp)
                    .size(32.dp),
                tint = UzumThemeAccessor.palette.layer.iconTint,
            )
            // `weight(1f)` gives this column all the row width left after the icon and the 12dp
            // spacing.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The colour and text are computed together so the timer colour always matches the
                // state being shown.
                val (timerColor, timerText) = parseTimerText(state.timerData)
                Text(
                    text = timerText,
                    color = timerColor,
                    style = UzumThemeAccessor.typography.title
                )
                Text(
                    text = "Доберитесь до заведения",
                    color = UzumThemeAccessor.palette.base.secondary,
                    style = UzumThemeAccessor.typography.body
                )
            }
        }

        // Completing the slide calls `onClick`, which carries the caller's `onAtVendorClick`.
        // While `state.isLoading` is true, the slider is shown in its loading state.
        SliderButton(
            text = stringResource(id = OrderStageResources.string.slideToArrive),
            onSlided = onClick,
            modifier = Modifier
                .background(UzumThemeAccessor.palette.layer.background)
                .padding(16.dp),
            loading = state.isLoading
        )
    }
}

@Composable
private fun parseTimerText(timer: TimerData?): Pair<Color, String> {
    val pair = if (timer == null) {
        // With no timer data, the text is empty and uses the normal content colour, so the title
        // line shows nothing.
        UzumThemeAccessor.palette.base.content to ""
    } else {
        // Out-of-time timers are highlighted
        val color = if (timer.positive) {
            UzumThemeAccessor.palette.base.content
        } else {
            // For example, a timer with `positive = false` is drawn in the negative status colour,
            // while the same minutes with `positive = true` use the normal content colour.
            UzumThemeAccessor.palette.status.negative
        }
        // The `positive` flag goes to `formatTimer` along with minutes and seconds, so the text is
        // built from the same state that chose the colour.
        color to TimerUtils.formatTimer(LocalContext.current, timer.minutes, timer.seconds, timer.positive)
    }
    return pair
}
