/*
 * Renders a translatable comment. TranslateLayout derives a button state from a TranslateState and
 * passes plain values to a private stateless layout. That layout places an optional header, the
 * text (with a spinner over it while loading) and a translate button in one row, which wraps when
 * space runs out. Whether the button shows, and in which state, depends only on
 * resolveTranslateStatus.
 */
package uz.uzum.tezkor.courier.translate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.uikit.compose.theme.AppTheme

@Composable
fun TranslateLayout(
  translateState: TranslateState,
  onTextClick: () -> Unit,
  onTranslateClick: () -> Unit,
  modifier: Modifier = Modifier,
  color: Color = AppTheme.palette.brand.primary,
  headerText: String? = null
) {
  // Derived again on every recomposition from the state's flags: loading outranks translated,
  // which outranks translationNotAvailable.
  val status = resolveTranslateStatus(translateState)
  TranslateLayoutStateless(
      text = translateState.displayText,
      onTextClick = onTextClick,
      onTranslateClick = onTranslateClick,
      loading = translateState.loading,
      status = status,
      color = color,
      modifier = modifier,
      headerText = headerText
  )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TranslateLayoutStateless(
  text: String,
  onTextClick: () -> Unit,
  onTranslateClick: () -> Unit,
  loading: Boolean,
  status: TranslateButtonState,
  color: Color,
  modifier: Modifier = Modifier,
  headerText: String? = null
) {
  // A long comment wraps the button (and the comment itself, after the header) to a line of its own.
  FlowRow(modifier = modifier, horizontalArrangement = Arrangement.Start) {
    if (headerText != null) {
      Text(
          text = headerText, modifier = Modifier.padding(vertical = 8.dp), color = AppTheme.palette.content.secondary,
          style = AppTheme.typography.body
      )
    }
    Box(modifier = Modifier.defaultMinSize(minWidth = 24.dp, minHeight = 24.dp), contentAlignment = Alignment.Center) {
      // Stays in the layout at zero alpha while loading, so the box keeps the text's size and the
      // spinner centres over it instead of the row collapsing.
      TranslateText(
          text = text, onClick = onTextClick,
          modifier = Modifier.alpha(if (loading) 0f else 1f).padding(horizontal = 20.dp)
      )
      if (loading) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp), color = AppTheme.palette.brand.secondary, strokeWidth = 2.dp
        )
      }
    }

    // NotAvailable hides both the button and its spacer, while Disabled still shows the button.
    if (status !is TranslateButtonState.NotAvailable) {
      Spacer(modifier = Modifier.width(16.dp))

      TranslateButton(onClick = onTranslateClick, color = color, state = status)
    }
  }
}

/**
 * The first matching flag wins. For example, loading=true with translated=true gives Disabled
 * rather than ShowOriginal.
 */
private fun resolveTranslateStatus(state: TranslateState): TranslateButtonState = when {
  state.loading -> TranslateButtonState.Disabled
  state.translated -> TranslateButtonState.ShowOriginal
  // Checked after translated, so a translated text still gets ShowOriginal even if this flag is
  // set.
  state.translationNotAvailable -> TranslateButtonState.NotAvailable
  else -> TranslateButtonState.Default
}
