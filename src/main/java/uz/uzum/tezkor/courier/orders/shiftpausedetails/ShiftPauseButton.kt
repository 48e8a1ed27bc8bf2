/*
 * Draws a tappable shift pause control: a 56dp circle with an optional icon, a spinner in the
 * loading state, a time badge in the cancellation state, and a caption underneath, with colours
 * and text taken from the given state. Each child is tagged with a layout id, and
 * defineConstraints positions those ids relative to the circle through a ConstraintSet. The
 * composable decides which children exist, while the constraint functions decide where they go.
 * The click handler covers the whole layout, caption included.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetScope
import uz.uzum.tezkor.uikit.compose.theme.AppTheme

@Composable
fun ShiftPauseButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    state: ShiftPauseButtonState = ShiftPauseButtonState.Default
) {
    // The set is built from string ids, which must match the layoutId values below exactly; a
    // child whose id has no matching reference is not positioned by this set.
    val constraintSet = ConstraintSet { defineConstraints(this) }
    ConstraintLayout(
        constraintSet = constraintSet,
        modifier = modifier.clickable(onClick = onClick)
    ) {
        // Circle behind the icon; the other elements are positioned relative to it by the constraint set
        Box(
            modifier = Modifier
                .layoutId("buttonBackground")
                .size(56.dp)
                .background(
                    color = state.buttonBackground(),
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
        }

        // The icon is only drawn when labelRes is non-null; its value is converted with toInt and
        // used as the painter resource id.
        state.labelRes?.let {
            Image(
                painter = painterResource(it.toInt()),
                contentDescription = "Shift pause or resume",
                modifier = Modifier
                    .layoutId("icon")
                    .size(20.dp)
            )
        }

        // Loading adds a spinner centred on the same circle as the icon, so the two can overlap
        // when the state also carries a labelRes.
        if (state is ShiftPauseButtonState.Loading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .layoutId("loading")
                    .size(24.dp),
                color = AppTheme.palette.loader().color(),
                strokeWidth = 2.dp
            )
        }

        // Only the Cancellation state exposes a time value here, so the badge appears for that
        // state alone.
        if (state is ShiftPauseButtonState.Cancellation) {
            Text(
                text = state.time,
                modifier = Modifier
                    .layoutId("time")
                    .background(
                        color = AppTheme.palette.badge().background(),
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 8.dp, vertical = 2.dp),
                color = AppTheme.palette.badge().content(),
                style = AppTheme.typography.label()
            )
        }

        // The caption is drawn for every state, beneath the circle.
        Text(
            text = state.text(),
            modifier = Modifier.layoutId("text"),
            color = state.textColor(),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.label()
        )
    }
}

/**
 * Creates references for all five ids whether or not the matching child is composed, then links
 * each element to either the circle or the icon.
 */
private fun defineConstraints(constraintSet: ConstraintSetScope) {
    val (
        buttonBackground,
        icon,
        loading,
        time,
        text
    ) = constraintSet.createRefsFor(
        "buttonBackground",
        "icon",
        "loading",
        "time",
        "text"
    )

    constraintSet.constrain(icon) { constrainStartLayout(buttonBackground) }
    constraintSet.constrain(loading) { constrainEndLayout(buttonBackground) }
    // The badge hangs from the icon rather than the circle: with the 20dp icon centred in the 56dp
    // circle, the icon's bottom sits 38dp down, so the badge top lands at 46dp, inside the
    // circle's lower part.
    constraintSet.constrain(time) { constrainTimeLayout(icon) }
    constraintSet.constrain(text) { constrainTextLayout(buttonBackground) }
}

/**
 * Linking all four sides to the circle centres the element on it both horizontally and vertically.
 */
private fun ConstrainScope.constrainStartLayout(buttonBackground: ConstrainedLayoutReference) {
    start.linkTo(buttonBackground.start)
    end.linkTo(buttonBackground.end)
    top.linkTo(buttonBackground.top)
    bottom.linkTo(buttonBackground.bottom)
}

/**
 * Same links as constrainStartLayout, so the spinner is centred exactly where the icon is.
 */
private fun ConstrainScope.constrainEndLayout(buttonBackground: ConstrainedLayoutReference) {
    start.linkTo(buttonBackground.start)
    end.linkTo(buttonBackground.end)
    top.linkTo(buttonBackground.top)
    bottom.linkTo(buttonBackground.bottom)
}

/**
 * Start and end links to the icon centre the badge horizontally under it; with no bottom link, its
 * height follows its content.
 */
private fun ConstrainScope.constrainTimeLayout(icon: ConstrainedLayoutReference) {
    start.linkTo(icon.start)
    top.linkTo(icon.bottom, margin = 8.dp)
    end.linkTo(icon.end)
}

/**
 * Centres the caption horizontally under the circle, 10dp below its bottom edge, which is 66dp
 * from the circle's top; with no bottom link, the caption can grow downward.
 */
private fun ConstrainScope.constrainTextLayout(buttonBackground: ConstrainedLayoutReference) {
    start.linkTo(buttonBackground.start)
    top.linkTo(buttonBackground.bottom, margin = 10.dp)
    end.linkTo(buttonBackground.end)
}
