/*
 * Renders ChooseTypeTopUpBalanceScreen with two hard-coded TopUpItem entries, each with a title, a
 * description, a drawable icon and a type string.
 */
package uz.uzum.tezkor.courier.balance_top_up.choose_type_top_up_balance.ui

import androidx.compose.runtime.Composable
import topup.TopUpItem
import uz.uzum.tezkor.courier.balance_top_up.R

internal object ChooseTypeScreenLambda {

    @Composable
    fun Content() {
        // The list is passed by position and built anew on every recomposition, since nothing
        // remembers it.
        ChooseTypeTopUpBalanceScreen(
            listOf(
                TopUpItem(
                    title = "Банковской картой",
                    description = "Внутри приложения",
                    icon = R.drawable.ic_bank_card,
                    type = "IN_APP"
                ),
                TopUpItem(
                    title = "Банкоматы Paynet",
                    description = "25 000 банкоматов",
                    icon = R.drawable.ic_atm_paynet,
                    type = "ATM_PAYNET"
                )
            )
        )
    }
}
