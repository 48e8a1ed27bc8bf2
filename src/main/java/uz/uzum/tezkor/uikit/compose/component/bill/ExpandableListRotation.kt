/*
 * Animates a rotation to 0 when expanded and to 180 when collapsed, suspending until the animation
 * ends.
 */
package uz.uzum.tezkor.uikit.compose.component.bill

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun animateExpandableListRotation(
    animatableRotation: Animatable<Float, AnimationVector1D>,
    isExpanded: Boolean
) {
    animatableRotation.animateTo(targetValue = if (isExpanded) 0f else 180f)
}
