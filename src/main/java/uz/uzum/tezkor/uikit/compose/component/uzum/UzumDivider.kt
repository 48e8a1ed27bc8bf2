/*
 * Wraps Material's Divider so callers get a 1 dp line colored by the theme's divider stroke by
 * default.
 */
package uz.uzum.tezkor.uikit.compose.component.uzum

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

@Composable
fun UzumDivider(
    modifier: Modifier = Modifier,
    color: Color = UzumThemeAccessor.palette.stroke.divider,
    thickness: Dp = 1.dp,
    indent: Dp = 0.dp,
) = Divider(
    modifier = modifier,
    color = color,
    thickness = thickness,
    startIndent = indent,
)
