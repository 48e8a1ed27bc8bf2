package uz.uzum.tezkor.uikit.compose.component

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer as LayoutSpacer

/** Empty space of the given size; a side left out takes no room. */
@Composable
fun Spacer(width: Dp = 0.dp, height: Dp = 0.dp) = LayoutSpacer(Modifier.size(width, height))

/** The same empty space under the name some screens use. */
@Composable
fun Gap(width: Dp = 0.dp, height: Dp = 0.dp) = Spacer(width, height)

/** Indeterminate round progress in the given color, sized by the modifier. */
@Composable
fun ProgressBar(color: Color, modifier: Modifier = Modifier) =
    CircularProgressIndicator(modifier = modifier, color = color, strokeWidth = 2.dp)
