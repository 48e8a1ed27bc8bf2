/*
 * Shows a comment capped at three lines with an ellipsis, and makes it clickable through onClick
 * only after a layout pass reports that the text overflowed.
 */
package uz.uzum.tezkor.courier.translate

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.em
import uz.uzum.tezkor.uikit.compose.theme.AppTheme

@Composable
fun TranslateText(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  // Updated from each layout result, so clicks stay off until the first layout finds the text cut
  // off at three lines. Changing it triggers a recomposition.
  var expanded by remember { mutableStateOf(false) }
  Text(
    text = text,
    // Clickable only while the text is cut off
    modifier = modifier.clickable(enabled = expanded) { onClick() },
    color = AppTheme.palette.brand.secondary,
    style = AppTheme.typography.body.copy(
      letterSpacing = (-0.02).em
    ),
    textAlign = TextAlign.Start,
    overflow = TextOverflow.Ellipsis,
    maxLines = 3,
    onTextLayout = { textLayoutResult -> expanded = textLayoutResult.hasVisualOverflow },
  )
}
