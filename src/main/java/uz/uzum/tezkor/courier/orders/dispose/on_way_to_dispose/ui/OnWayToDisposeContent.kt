/*
 * Shows the card a courier sees on the way to a dispose point: the order number, a countdown, the
 * point's name and address, two text buttons and a slide control at the bottom. The single
 * isPenalty flag on the timer picks both the timer's wording and its color. The composable keeps
 * no state of its own. Each tap or slide goes straight to the matching callback. The enabled flag
 * affects only the slider.
 */
package uz.uzum.tezkor.courier.orders.dispose.on_way_to_dispose.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import orders.R
import uz.uzum.tezkor.courier.orders.dispose.on_way_to_dispose.domain.OnWayToDisposeTimer
import uz.uzum.tezkor.courier.ui.CardLayout
import uz.uzum.tezkor.courier.ui.SliderButton
import uz.uzum.tezkor.uikit.compose.component.ButtonStyle
import uz.uzum.tezkor.uikit.compose.component.LabelState
import uz.uzum.tezkor.uikit.compose.component.PrimaryButton
import uz.uzum.tezkor.uikit.compose.component.uzum.divider
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

/**
 * The caller's modifier comes first, then the outer bottom and side margins, and wrapContentWidth
 * centres the card inside whatever width is left.
 */
@Composable
fun OnWayToDisposeContent(
    orderNumber: String,
    disposePointName: String,
    address: String,
    timer: OnWayToDisposeTimer,
    onBuildRouteClick: () -> Unit,
    onWillNotDisposeClick: () -> Unit,
    onAtPlaceClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
) {
    // Card inner paddings on all four sides
    CardLayout(
        modifier = modifier
            .padding(bottom = 16.dp)
            .padding(horizontal = 24.dp)
            .wrapContentWidth(Alignment.CenterHorizontally),
        16.dp,
        16.dp,
        16.dp,
        16.dp,
    ) {

        // The order_number resource is a format string that receives orderNumber as its only
        // argument.
        Text(
            text = stringResource(R.string.order_number, orderNumber),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            color = UzumThemeAccessor.palette.text.primary,
            style = UzumThemeAccessor.typography.titleLarge
        )

        // Both resources get the same two arguments, minutes then seconds, so each string must
        // accept them in that order. Only the surrounding wording changes when the timer enters
        // penalty.
        val timerText = stringResource(
            id = if (timer.isPenalty) {
                R.string.timer_penalty_format
            } else {
                R.string.timer_format
            },
            timer.minutesWithSeconds.minutes,
            timer.minutesWithSeconds.seconds
        )
        // The flag that switched the format also switches the color, so the penalty state shows in
        // both the text and the error color.
        val timerColor = if (timer.isPenalty) {
            UzumThemeAccessor.palette.error.base
        } else {
            UzumThemeAccessor.palette.text.primary
        }
        Text(
            text = timerText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp, bottom = 12.dp),
            textAlign = TextAlign.Center,
            color = timerColor,
            style = UzumThemeAccessor.typography.bodyLarge
        )

        Text(
            text = disposePointName,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            color = UzumThemeAccessor.palette.text.secondary,
            style = UzumThemeAccessor.typography.caption
        )

        Text(
            text = address,
            modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center,
            color = UzumThemeAccessor.palette.text.secondary, style = UzumThemeAccessor.typography.caption
        )

        // The 25dp top padding sets the address block apart from the first action button.
        divider(
            modifier = Modifier.padding(top = 25.dp),
            thickness = 1.dp,
            startIndent = 0.dp,
        )

        PrimaryButton(
            onClick = onBuildRouteClick,
            label = LabelState.Text(stringResource(R.string.build_route)),
            style = ButtonStyle.WHITE_BLUE
        )

        // A divider also sits between the two text buttons, so each button is framed by lines
        // above and below.
        divider(thickness = 1.dp, startIndent = 0.dp)

        PrimaryButton(
            onClick = onWillNotDisposeClick,
            label = LabelState.Text(stringResource(R.string.will_not_dispose)),
            style = ButtonStyle.WHITE_BLUE
        )

        divider(thickness = 1.dp, startIndent = 0.dp)

        // This is the only control tied to enabled. Because enabled defaults to false, the slider
        // stays inactive unless the caller passes true, while the two buttons always respond.
        SliderButton(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(R.string.slide_to_dispose),
            onSlided = onAtPlaceClick,
            enabled = enabled
        )
    }
}
