/*
 * Draws a rounded, tappable pill with a small circular translate icon and a label, where
 * TranslateButtonState decides whether taps reach onClick, the icon circle's color and the label
 * string. The caller's modifier comes first in the chain, so its padding sits outside the clip and
 * fill.
 */
package uz.uzum.tezkor.courier.translate

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.uikit.compose.theme.AppTheme

@Composable
fun TranslateButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.palette.accent.soft,
    state: TranslateButtonState = TranslateButtonState.Default
) {
    // Clip comes before background and clickable so the fill and ripple follow the 18dp corners,
    // and clickable comes before padding so the padded area is tappable too; Disabled and
    // NotAvailable turn taps off.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(18.dp))
            .background(color)
            .clickable(enabled = state.isEnabled) { onClick() }
            .padding(vertical = 6.dp)
            .padding(start = 6.dp, end = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 16dp circle filled with state.iconBackground(), with the translate image centered on it.
        Box(
            modifier = Modifier
                .size(16.dp)
                .clip(CircleShape)
                .background(state.iconBackground()),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(
                    id = R.drawable.ic_translate
                ),
                contentDescription = "Translate"
            )
        }
        // The label is the string resource held in the state's iconSize: translate for Default and
        // Disabled, show_original for ShowOriginal.
        Text(
            text = stringResource(id = state.iconSize),
            modifier = Modifier.padding(start = 6.dp),
            color = AppTheme.palette.content.primary,
            style = AppTheme.typography.label
        )
    }
}
