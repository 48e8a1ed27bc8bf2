/*
 * Shows a full-size, vertically and horizontally centered error block with a fixed title and a
 * message. The message defaults to at_atm_error_message but any string resource can be passed
 * instead.
 */
package uz.uzum.tezkor.courier.balance_top_up.at_atm

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.courier.balance_top_up.R
import uz.uzum.tezkor.uikit.compose.theme.AppTheme

/**
 * modifier applies only to the outer Column, and fillMaxSize is appended to it. The inner texts
 * build their own padding from a fresh Modifier.
 */
@Composable
fun BalanceTopUpAtAtmError(
    modifier: Modifier = Modifier,
    @StringRes messageRes: Int = R.string.at_atm_error_message
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.at_atm_error_title),
            modifier = Modifier.padding(horizontal = 24.dp),
            color = AppTheme.palette.text.primary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.title
        )
        // The same 24dp side padding as the title, plus a 16dp top gap that separates the message
        // from the title.
        Text(
            text = stringResource(messageRes),
            modifier = Modifier.padding(horizontal = 24.dp).padding(top = 16.dp),
            color = AppTheme.palette.text.primary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body
        )
    }
}
