package uz.uzum.tezkor.uikit.compose.component.uzum

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

/** Text in an app style; without a color it takes the theme's primary text color. */
@Composable
fun UzumText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = UzumThemeAccessor.palette.text.primary,
    fontSize: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    style: TextStyle = UzumThemeAccessor.typography.body,
) = Text(text = text, modifier = modifier, color = color, fontSize = fontSize, textAlign = textAlign, style = style)
