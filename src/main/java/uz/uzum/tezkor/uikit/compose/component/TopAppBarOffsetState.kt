/*
 * Exposes a settable top bar offset, added to pixel padding, and a content height.
 */
package uz.uzum.tezkor.uikit.compose.component

import androidx.compose.runtime.Stable

@Stable
interface TopAppBarOffsetState {

    val offset: Float

    val contentHeight: Float

    fun setOffset(offset: Float)
}
