package uz.uzum.tezkor.uikit.compose.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.platform.ViewCompositionStrategy
import uz.uzum.tezkor.uikit.compose.theme.UzumTheme

/**
 * Shows content in the app theme inside a fragment's view: the composition lives as long as the
 * fragment's view, not the fragment.
 */
fun ComposeView.setFragmentContent(content: @Composable () -> Unit) {
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent { UzumTheme(content = content) }
}

/** Pixels to dp at the current density. */
@Composable
fun pxToDp(px: Float): Dp = with(LocalDensity.current) { px.toDp() }
