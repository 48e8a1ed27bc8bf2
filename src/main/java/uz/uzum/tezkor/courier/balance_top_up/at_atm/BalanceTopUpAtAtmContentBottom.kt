/*
 * Renders the centered commission footer for the ATM top-up screen. It shows the given commission
 * inside a primary-coloured caption and a fixed note below it in the secondary hint colour.
 */
package uz.uzum.tezkor.courier.balance_top_up.at_atm

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import uz.uzum.tezkor.courier.balance_top_up.R
import uz.uzum.tezkor.uikit.compose.theme.AppTheme

@Composable
fun BalanceTopUpAtAtmContentBottom(
    commissionTotal: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // commissionTotal goes into the string resource as a format argument and is not
        // reformatted here, so callers pass a ready-made text such as "1,5%".
        Text(
            text = stringResource(R.string.at_atm_commission, commissionTotal),
            style = AppTheme.typography.caption,
            color = AppTheme.palette.text.primary
        )

        Text(
            text = stringResource(R.string.at_atm_commission_note),
            style = AppTheme.typography.caption,
            color = AppTheme.palette.hint.secondary
        )
    }
}

/**
 * Preview only: renders the footer on a Surface with a sample commission value.
 */
@Preview
@Composable
private fun BalanceTopUpAtAtmContentBottomPreview() {
    Surface {
        BalanceTopUpAtAtmContentBottom("1,5%")
    }
}
