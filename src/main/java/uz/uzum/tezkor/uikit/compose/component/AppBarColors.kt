/*
 * Each method maps a transition progress to an observable color state, which
 * SingleRowTopAppBarContent reads by delegation during composition.
 */
package uz.uzum.tezkor.uikit.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

@Stable
interface AppBarColors {
    @Composable
    fun navigationIconContentColor(transitionProgress: Float): State<Color>

    @Composable
    fun titleContentColor(transitionProgress: Float): State<Color>

    @Composable
    fun actionIconContentColor(transitionProgress: Float): State<Color>
}
