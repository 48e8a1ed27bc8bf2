/*
 * Draws a full-width, 60dp primary action button. Its background is a custom rounded outline, and
 * its content depends on the LabelState variant: a spinner, one centred line of text, or a
 * start/end pair of texts. PrimaryButton maps the ButtonStyle to a default and a pressed
 * background color. It feeds the press state from its own interaction source into an animated
 * background color and paints that color through the path from buildRoundedPath. The single-text
 * variants take their text color from getTextColor, while the two-text variant picks its own.
 */
package uz.uzum.tezkor.uikit.compose.component

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import pb.R
import uz.uzum.tezkor.uikit.compose.theme.AppTheme

@Composable
fun PrimaryButton(
    label: LabelState,
    style: ButtonStyle,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = ::noOp,
) {
    val state = label
    val density = LocalDensity.current
    // The source is remembered so the same instance is passed to clickable and observed here; a
    // new one on each recomposition would lose the pressed state.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // The three WHITE styles share one background pair and differ only in text color, which
    // getTextColor sets.
    val (defaultColor, pressedColor) = when (style) {
        ButtonStyle.PURPLE -> Pair(
            colorResource(R.color.purple),
            colorResource(R.color.purplePressed),
        )

        ButtonStyle.RED -> Pair(
            colorResource(R.color.red),
            colorResource(R.color.redPressed),
        )

        ButtonStyle.BLUE -> Pair(
            colorResource(R.color.blue),
            colorResource(R.color.bluePressed),
        )

        ButtonStyle.GREY -> Pair(
            colorResource(R.color.grey),
            colorResource(R.color.greyPressed),
        )

        ButtonStyle.WHITE, ButtonStyle.WHITE_BLUE, ButtonStyle.WHITE_RED -> Pair(
            colorResource(R.color.white),
            colorResource(R.color.whitePressed),
        )
    }
    // Disabled and pressed colors only apply to the plain text state
    val backgroundColor by animateColorAsState(
        targetValue = if (state is LabelState.Text) {
            if (!state.isEnabled) {
                colorResource(R.color.grey)
            } else if (isPressed) {
                pressedColor
            } else {
                defaultColor
            }
        } else {
            defaultColor
        },
        label = "primaryButtonBackgroundColor"
    )
    // indication is null, so there is no ripple, and the animated background is the only press
    // feedback. Clicks are ignored whenever state.isEnabled is false, whatever the variant.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(60.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = state.isEnabled,
                role = Role.Button,
                onClick = onClick,
            )
            .drawWithCache {
                // The path is rebuilt only when drawWithCache invalidates, for example on a size
                // change. backgroundColor is read inside onDrawBehind, so a color animation only
                // redraws and never rebuilds the path.
                val path = buildRoundedPath(size, density)
                // The last curve already ends at the point where the first arc began, so close
                // only marks the outline as closed for filling.
                path.close()
                onDrawBehind { drawPath(path, backgroundColor) }
            },
    ) {
        when (state) {
            is LabelState.Loading -> ProgressBar(
                color = when (style) {
                    // On GREY the spinner is purple, and on every other style it is white.
                    ButtonStyle.GREY -> colorResource(R.color.purple)
                    else -> colorResource(R.color.white)
                },
                modifier = Modifier.size(24.dp).align(Alignment.Center),
            )

            is LabelState.Text -> {
                // Each variant has its own animateColorAsState at a different place in the
                // composition. A switch between variants therefore starts at the new target with
                // no transition, and only changes within one variant animate.
                val textColor by animateColorAsState(
                    targetValue = getTextColor(state, style),
                    label = "primaryButtonTextColor"
                )
                SingleText(
                    text = state.text,
                    color = textColor,
                )
            }

            is LabelState.TextRes -> {
                val textColor by animateColorAsState(
                    targetValue = getTextColor(state, style),
                    label = "primaryButtonTextColor"
                )
                SingleText(
                    text = stringResource(state.text),
                    color = textColor,
                )
            }

            is LabelState.DoubleText -> {
                // DoubleText ignores the style for its text color: white when enabled and
                // greyPressed when disabled, not the disabledText that getTextColor uses.
                val textColor by animateColorAsState(
                    targetValue = if (state.isEnabled) colorResource(R.color.white) else colorResource(R.color.greyPressed),
                    label = "primaryButtonTextColor"
                )
                Row(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .fillMaxWidth()
                        .align(Alignment.Center),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The start text takes the remaining width by weight and ellipsizes. The end
                    // text is measured first at its natural width and is never cut with an
                    // ellipsis, so it keeps priority when both are long.
                    Text(
                        modifier = Modifier
                            .weight(1f),
                        text = state.textStart,
                        color = textColor,
                        textAlign = TextAlign.Start,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = AppTheme.typography.doubleButtonText,
                    )

                    Text(
                        text = state.textEnd,
                        color = textColor,
                        textAlign = TextAlign.End,
                        maxLines = 1,
                        style = AppTheme.typography.doubleButtonText,
                    )
                }
            }
        }
    }
}

/**
 * Default click handler, so a button can be declared without an action.
 */
private fun noOp() {}

/**
 * Centres one line of text in the enclosing Box and ends it with an ellipsis if it is too wide.
 */
@Composable
private fun BoxScope.SingleText(text: String, color: Color) {
    Text(
        text = text,
        modifier = Modifier.align(Alignment.Center),
        color = color,
        textAlign = TextAlign.Center,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = AppTheme.typography.buttonText,
    )
}

// Outline with half-circle ends joined by quadratic curves through the top and bottom centre
private fun buildRoundedPath(size: Size, density: Density): Path {
    val width = size.width
    val height = size.height
    val path = Path()
    // The ends are inset 4dp from the top and bottom edges, and only the middle of each long edge
    // reaches toward the bounds.
    val cornerRadius = with(density) { 4.dp.toPx() }
    // Radius of each end circle. At density 1 with height 60 this is (60 - 8) / 2 = 26, so each
    // end circle spans 52 across, from y 4 to 56.
    val circleSize = (height - cornerRadius * 2f) / 2f
    // On an empty path with forceMoveTo false, the arc starts at its own start point, the bottom
    // of the left circle (26, 56) in the example. It sweeps 180 degrees through (0, 30) to the top
    // point (26, 4).
    path.arcTo(
        rect = Rect(
            left = 0f,
            top = cornerRadius,
            right = circleSize * 2f,
            bottom = height - cornerRadius,
        ),
        startAngleDegrees = 90f,
        sweepAngleDegrees = 180f,
        forceMoveTo = false,
    )
    // The control point lies on the top edge at mid-width, so the top bows outward. In the example
    // the curve's midpoint is at y 2, halfway between the end height 4 and the control height 0.
    path.quadraticBezierTo(0.5f * width, 0f, width - circleSize, cornerRadius)
    // Starts at the top of the right circle, which is exactly where the previous curve ended, and
    // sweeps down the right side to its bottom.
    path.arcTo(
        rect = Rect(
            left = width - circleSize * 2f,
            top = cornerRadius,
            right = width,
            bottom = height - cornerRadius,
        ),
        startAngleDegrees = -90f,
        sweepAngleDegrees = 180f,
        forceMoveTo = false,
    )
    // Mirror of the top curve: it bows down to y 58 at mid-width in the example and ends back at
    // the left arc's start point.
    path.quadraticBezierTo(0.5f * width, height, circleSize, height - cornerRadius)
    return path
}

/**
 * Composable only because colorResource must be read in composition. Every disabled state gets
 * disabledText regardless of style.
 */
@Composable
private fun getTextColor(state: LabelState, style: ButtonStyle): Color =
    if (state.isEnabled) {
        when (style) {
            ButtonStyle.GREY -> colorResource(R.color.greyText)
            ButtonStyle.WHITE -> colorResource(R.color.purple)
            ButtonStyle.WHITE_BLUE -> colorResource(R.color.blue)
            ButtonStyle.WHITE_RED -> colorResource(R.color.red)
            else -> colorResource(R.color.white)
        }
    } else {
        colorResource(R.color.disabledText)
    }
