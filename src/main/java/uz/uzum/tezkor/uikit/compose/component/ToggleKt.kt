/*
 * Draws a horizontal on/off switch whose track colour and thumb position follow a caller-owned
 * checked value, and accepts both taps and horizontal drags. Toggle uses a toggleable modifier for
 * taps and a swipeable modifier whose two anchors are the thumb's pixel offsets, while
 * rememberSwipeableStateFor keeps that swipe state in step with checked and reports settled drags
 * through the same callback. The visible thumb follows an animated offset driven by checked, not
 * the drag offset, so it moves only after the caller updates checked.
 */
@file:JvmName("ToggleKt")

package uz.uzum.tezkor.uikit.compose.component

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.SwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.uikit.compose.extensions.pxToDp

private val ThumbPadding = 2.dp
private val ToggleWidth = 31.dp
private val ToggleHeight = 16.dp
/**
 * Default spec handed to SwipeableState, so it times the settle animation after a drag or an
 * outside value change.
 */
private val SwipeAnimationSpec = TweenSpec<Float>(durationMillis = 100)

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun Toggle(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: ToggleColors = ToggleDefaults.colors(),
    width: Dp = ToggleWidth,
    height: Dp = ToggleHeight,
    thumbPadding: Dp = ThumbPadding,
    animationSpec: AnimationSpec<Float> = SwipeAnimationSpec,
) {
    // A disabled toggle keeps its checked or unchecked colour but at 0.4 alpha, and the change is
    // animated.
    val backgroundColor by animateColorAsState(
        targetValue = (if (checked) colors.checkedContainerColor else colors.containerColor)
            .copy(alpha = if (enabled) 1.0f else 0.4f),
        label = "ToggleBackgroundColorAnimation"
    )
    // The thumb fills the height minus padding above and below; with the defaults, 16 - 2 * 2 =
    // 12dp.
    val thumbSize = height - thumbPadding * 2
    // Thumb offsets in pixels for the unchecked and checked positions
    val minBound = with(LocalDensity.current) { thumbPadding.toPx() }
    // With the defaults this is 31 - 12 - 2 = 17dp, so a checked thumb spans 17 to 29dp and leaves
    // the same 2dp gap on the end side.
    val maxBound = with(LocalDensity.current) { (width - thumbSize - thumbPadding).toPx() }
    // A no-op replaces a null callback so the state can still be built; swipes are then disabled
    // in the swipeable call below.
    val swipeableState = rememberSwipeableStateFor(checked, onCheckedChange ?: {}, animationSpec)
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    // Taps flip the value only when a callback exists, and they show no indication.
    val toggleModifier = if (onCheckedChange != null) {
        Modifier.toggleable(
            value = checked,
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            role = Role.Switch,
            onValueChange = onCheckedChange
        )
    } else {
        Modifier
    }
    // Converted back from the pixel bounds so the animated thumb lands exactly on the swipe
    // anchors.
    val thumbPosition by animateDpAsState(
        targetValue = if (checked) pxToDp(maxBound) else pxToDp(minBound),
        label = "ThumbPositionAnimation"
    )

    // Drags past half the track settle on the other anchor, there is no edge resistance, and in
    // RTL the drag direction is reversed.
    Box(
        modifier = modifier
            .then(toggleModifier)
            .swipeable(
                state = swipeableState,
                anchors = mapOf(minBound to false, maxBound to true),
                orientation = Orientation.Horizontal,
                enabled = enabled && onCheckedChange != null,
                reverseDirection = isRtl,
                interactionSource = interactionSource,
                thresholds = { _, _ -> FractionalThreshold(0.5f) },
                resistance = null
            )
            .wrapContentSize(Alignment.Center)
            .size(width, height)
            .background(backgroundColor, RoundedCornerShape(height / 2))
    ) {
        Spacer(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .offset { IntOffset(thumbPosition.roundToPx(), 0) }
                .size(thumbSize)
                .shadow(1.dp, CircleShape, clip = false)
                .background(colors.thumbColor, CircleShape)
        )
    }
}

// Keeps the swipeable state in sync with the external value and reports swipes back
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun <T> rememberSwipeableStateFor(
    value: T,
    onValueChange: (T) -> Unit,
    animationSpec: AnimationSpec<Float>
): SwipeableState<T> {
    // Built once from the first value, and later values reach it only through the effect below.
    val swipeableState = remember {
        SwipeableState(
            initialValue = value,
            animationSpec = animationSpec
        )
    }
    // Flipping this restarts the effect below even when value is unchanged, so a drag the caller
    // rejects animates back.
    val animationTrigger = remember { mutableStateOf(false) }
    // For example, if value is true while the state has settled on false, the state animates to
    // true.
    LaunchedEffect(value, animationTrigger.value) {
        if (value != swipeableState.currentValue) {
            swipeableState.animateTo(value)
        }
    }
    // Runs each time a drag settles on a new value: it reports that value and flips the trigger,
    // so an accepted change leaves nothing to animate and a rejected one snaps back.
    DisposableEffect(swipeableState.currentValue) {
        if (value != swipeableState.currentValue) {
            onValueChange(swipeableState.currentValue)
            animationTrigger.value = !animationTrigger.value
        }
        // Nothing needs releasing on dispose.
        onDispose { }
    }
    return swipeableState
}
