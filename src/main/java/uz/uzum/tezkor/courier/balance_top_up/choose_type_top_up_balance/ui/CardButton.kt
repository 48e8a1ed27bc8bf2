/*
 * Draws a full-width, 36dp-tall rounded button with one centered line of themed text, and passes
 * taps to the caller's onClick.
 */
package uz.uzum.tezkor.courier.balance_top_up.choose_type_top_up_balance.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.uikit.compose.theme.AppTheme

@Composable
fun CardButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied first, then size; clip comes before background and
    // clickable so both the fill and the touch ripple stay inside the 12dp corners.
    Box(
        modifier = modifier
            .height(36.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(AppTheme.palette.button.background)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // maxLines keeps a long label on one line instead of wrapping inside the fixed 36dp
        // height.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.palette.button.content,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = AppTheme.typography.buttonLabel
        )
    }
}
