/*
 * Renders a full-width slide-to-confirm control with three looks: a spinner while loading, a
 * draggable thumb when enabled, and static text otherwise. In the draggable look, the measured box
 * width sets the end anchor, and an AnchoredDraggableState tracks the thumb. The thumb's offset
 * divided by the drag range gives a 0–1 progress value that drives the fill width, the colors, the
 * fill corners and the text padding. Settling on the end anchor fires haptic feedback and
 * onSlided, and can optionally animate back to the start.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package uz.uzum.tezkor.courier.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlin.math.roundToInt
import uz.uzum.tezkor.uikit.compose.theme.AppTheme

private val SliderWidth = 56.dp
private val ThumbSize = 56.dp
private val CornerRadius = 16.dp

@Composable
fun SliderButton(
    text: String,
    onSlided: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    resetAfterSlide: Boolean = false,
    highlighted: Boolean = false,
) {
    Box(
        modifier = modifier,
    ) {
        // Loading is checked first, so a button that is both loading and disabled still shows the
        // spinner.
        when {
            loading -> LoadingSliderButton(highlighted = highlighted)
            enabled -> SliderButtonDefault(
                text = text,
                onSlided = onSlided,
                resetAfterSlide = resetAfterSlide,
                highlighted = highlighted,
            )

            else -> SliderButtonDisabled(
                text = text,
            )
        }
    }
}

@Composable
private fun SliderButtonDefault(
    text: String,
    onSlided: () -> Unit,
    modifier: Modifier = Modifier,
    resetAfterSlide: Boolean = false,
    highlighted: Boolean = false,
) {
    val density = LocalDensity.current
    val haptic = LocalHapticFeedback.current

    // Computed once and used as the floor of the drag range and as the basis of both release
    // thresholds.
    val thumbPx = remember { with(density) { ThumbSize.toPx() } }
    var buttonWidthPx by remember { mutableStateOf(IntSize.Zero) }
    // Drag range is the width minus the thumb, floored at one thumb width. At density 3, thumbPx
    // is 168, so a 1080 px box gives 912. Before the first measurement the width is 0, and -168 is
    // raised to 168, so progress never divides by zero.
    val maxDrag = remember(buttonWidthPx) {
        (buttonWidthPx.width.toFloat() - thumbPx).coerceAtLeast(thumbPx)
    }
    // Rebuilt only when the measured size changes, with End placed at the current drag range.
    val anchors by remember(buttonWidthPx) { derivedStateOf { AnchorsFor(maxDrag) } }

    // DraggableState for gesture-driven control
    val draggableState = remember(anchors) {
        // Keyed on anchors, so a size change creates a fresh state at Start and drops any drag in
        // progress. With thumbPx 168, a release settles on End only after passing 336 px from the
        // start anchor or when flung faster than 168 px per second.
        AnchoredDraggableState(
            initialValue = DragValue.Start,
            anchors = anchors,
            positionalThreshold = { thumbPx * 2 },
            velocityThreshold = { thumbPx },
            snapAnimationSpec = tween(durationMillis = 500, easing = LinearEasing),
            decayAnimationSpec = exponentialDecay(),
        )
    }

    // Trigger effect when reached end.
    LaunchedEffect(draggableState.currentValue) {
        // The effect restarts on every settled-value change, and only End triggers the callback.
        // Without a reset the thumb stays at End, and onSlided cannot fire again until the value
        // leaves End.
        if (draggableState.currentValue == DragValue.End) {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            onSlided()
            if (resetAfterSlide) {
                // Returning to Start changes currentValue, which restarts the effect, but the
                // Start case does nothing.
                draggableState.animateTo(DragValue.Start)
            }
        }
    }

    Box(
        modifier
            .height(SliderWidth)
            .fillMaxWidth()
            // Background container
            .clip(RoundedCornerShape(CornerRadius))
            .background(AppTheme.colors.neutral.container)
            .onSizeChanged {
                // Storing the size recomputes maxDrag and the anchors, which in turn recreates the
                // drag state.
                buttonWidthPx = it
            },
        contentAlignment = Alignment.CenterStart,
    ) {
        // Runs from 0 at the start to 1 at the end; an offset of 456 in a 912 px range gives 0.5.
        val progress = draggableState.offset / maxDrag

        // The same palette supplies both ends of the blend: base at rest and strong at full slide.
        val startColor = (if (highlighted) AppTheme.colors.highlight else AppTheme.colors.primary).base
        val endColor = (if (highlighted) AppTheme.colors.highlight else AppTheme.colors.primary).strong
        val interpolatedColor = lerp(
            startColor,
            endColor,
            progress,
        )
        // The fill's right edge stays square until past halfway, then rounds to match the thumb's
        // rounded right side.
        val fillCorner = if (progress > 0.5f) CornerRadius else 0.dp

        // Filled progress area
        Box(
            Modifier
                .height(SliderWidth)
                .fillMaxWidth(progress)
                .clip(RoundedCornerShape(topEnd = fillCorner, bottomEnd = fillCorner))
                .background(interpolatedColor),
        )

        // Thumb with draggable
        Box(
            modifier = Modifier
                .size(ThumbSize)
                .offset { IntOffset(x = draggableState.offset.roundToInt(), y = 0) }
                .anchoredDraggable(draggableState, orientation = Orientation.Horizontal)
                .clip(RoundedCornerShape(topEnd = CornerRadius, bottomEnd = CornerRadius))
                .background(interpolatedColor),
            contentAlignment = Alignment.Center,
        ) {
            RunningAnimation()
        }

        // Starts at the neutral text color and reaches white at full slide, so the text stays
        // readable over the growing fill.
        val textColor = lerp(AppTheme.colors.neutral.content, Color.White, progress)
        // Keeps the text clear of the thumb, shrinking as the thumb slides away
        val textStartPadding = (ThumbSize - ThumbSize * progress).coerceAtLeast(0.dp)

        Text(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = textStartPadding),
            text = text,
            color = textColor,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = AppTheme.typography.button,
        )
    }
}

@Composable
private fun LoadingSliderButton(
    modifier: Modifier = Modifier,
    highlighted: Boolean = false,
) {
    // Highlighted uses the highlight base shade, while the default uses the stronger primary
    // shade.
    val backgroundColor = if (highlighted) AppTheme.colors.highlight.base else AppTheme.colors.primary.strong
    Box(
        modifier
            .height(SliderWidth)
            .fillMaxWidth()
            // Background container
            .clip(RoundedCornerShape(CornerRadius))
            .background(backgroundColor),
        contentAlignment = Alignment.Center,
    ) {
        val circleColor = AppTheme.colors.neutral.indicator
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = circleColor,
            strokeWidth = 2.dp,
        )
    }
}

@Composable
private fun RunningAnimation(
    modifier: Modifier = Modifier,
) {
    // The composition loads asynchronously; until it is ready the animation draws nothing, and
    // once loaded it loops forever.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.running))
    LottieAnimation(
        composition = composition,
        modifier = modifier
            .size(24.dp),
        iterations = LottieConstants.IterateForever,
    )
}

/**
 * Same shape and neutral background as the idle draggable look, but with no thumb, no fill and
 * centered text.
 */
@Composable
private fun SliderButtonDisabled(
    text: String,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier
            .height(SliderWidth)
            .fillMaxWidth()
            // Background container
            .clip(RoundedCornerShape(CornerRadius))
            .background(AppTheme.colors.neutral.container),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            modifier = modifier
                .fillMaxWidth(),
            text = text,
            color = AppTheme.colors.neutral.content,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = AppTheme.typography.button,
        )
    }
}

/**
 * Offsets are in pixels from the box's left edge: Start sits at 0 and End sits at the full drag
 * range.
 */
private fun AnchorsFor(maxWidth: Float): DraggableAnchors<DragValue> = DraggableAnchors {
    DragValue.Start at 0f
    DragValue.End at maxWidth
}
