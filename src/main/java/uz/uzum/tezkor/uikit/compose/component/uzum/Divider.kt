package uz.uzum.tezkor.uikit.compose.component.uzum

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

/** UzumDivider under the name screens call; startIndent and indent are the same inset. */
@Composable
fun divider(
    modifier: Modifier = Modifier,
    color: Color = UzumThemeAccessor.palette.stroke.divider,
    thickness: Dp = 1.dp,
    indent: Dp = 0.dp,
    startIndent: Dp = indent,
) = UzumDivider(modifier = modifier, color = color, thickness = thickness, indent = startIndent)
