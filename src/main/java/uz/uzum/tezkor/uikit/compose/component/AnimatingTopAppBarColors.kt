/*
 * Returns stored color states for the navigation icon, title and action icons. Each getter ignores
 * transitionProgress and returns the same private State object every time, so the colors change
 * only if the held state's value changes.
 */
package uz.uzum.tezkor.uikit.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

@Stable
internal class AnimatingTopAppBarColors : AppBarColors {

    private lateinit var navigationIconContentColor: State<Color>
    private lateinit var titleContentColor: State<Color>
    private lateinit var actionIconContentColor: State<Color>

    @Composable
    override fun actionIconContentColor(transitionProgress: Float): State<Color> {
        return actionIconContentColor
    }

    @Composable
    override fun titleContentColor(transitionProgress: Float): State<Color> {
        return titleContentColor
    }

    @Composable
    override fun navigationIconContentColor(transitionProgress: Float): State<Color> {
        return navigationIconContentColor
    }
}
