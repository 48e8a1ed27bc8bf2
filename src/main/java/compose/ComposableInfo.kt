/*
 * Data class holding one boolean and three integers, with value-based equality and copying.
 */
package compose

import androidx.compose.runtime.internal.y

@y
data class ComposableInfo(
    val isComposable: Boolean,
    val realParamsCount: Int,
    val changedParams: Int,
    val defaultParams: Int,
)
