/*
 * Draws a loader icon that spins endlessly. A coroutine drives an Animatable from 0 to 360 degrees
 * and copies each frame's value into Compose state. The icon reads that state to rotate, so every
 * frame triggers a recomposition.
 */
package uz.uzum.tezkor.uikit.compose.component.uzum

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import pb.R.drawable as ShadowDimens
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

@Composable
fun UzumLoader(
    modifier: Modifier = Modifier,
    size: UzumLoaderSize = UzumLoaderSize.MEDIUM,
    color: Color = UzumThemeAccessor.palette.icon.primary
) {

    // Reading this state in rotate() below is what makes recomposition follow the animation.
    val currentDegree = remember {
        mutableStateOf(0f)
    }
    // Seeded from currentDegree, which is 0 on first composition; remember keeps the same
    // Animatable across recompositions.
    val animatable = remember {
        Animatable(currentDegree.readDegree())
    }

    // The Unit key starts the coroutine once when the loader enters composition and cancels it
    // when the loader leaves. Because the spec is infinite, animateTo never returns normally.
    LaunchedEffect(Unit) {
        // Each turn takes 500 ms at constant speed. Restart jumps from 360 back to 0, which is the
        // same visual angle, so there is no visible jump.
        animatable.animateTo(
            targetValue = 360f, animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 500,
                    easing = LinearEasing
                ),
                repeatMode = RepeatMode.Restart,
            ),
        ) { currentDegree.updateDegree(this@animateTo.value) }
    }

    // For example, UzumLoaderSize.MEDIUM gives a 24 × 24 dp icon.
    UzumIcon(
        icon = ShadowDimens.loaderIcon,
        modifier = modifier
            .size(size.sizeInDp.dp)
            .rotate(currentDegree.readDegree()),
        tint = color
    )
}

private fun MutableState<Float>.readDegree(): Float {
    return value
}

private fun MutableState<Float>.writeDegree(degree: Float) {
    value = degree
}

/**
 * Only delegates to writeDegree.
 */
private fun MutableState<Float>.updateDegree(degree: Float) {
    writeDegree(degree)
}
