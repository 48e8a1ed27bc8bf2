package uz.uzum.tezkor.courier.balance_top_up.choose_type_top_up_balance.ui

import androidx.compose.runtime.Composable
import model.TopUpItem
import uz.uzum.tezkor.courier.balance_top_up.R

internal object ChooseTypeScreenLambda {

    @Composable
    fun Content() {
        // Renders the choice screen with a fixed two-entry list. Each entry pairs a drawable from
        // this module's R with its own string id.
        ChooseTypeTopUpBalanceScreen(
            listOf(
                TopUpItem(
                    name = "Банковской картой",
                    description = "Внутри приложения",
                    icon = R.drawable.ic_bank_card,
                    id = "IN_APP"
                ),
                TopUpItem(
                    name = "Банкоматы Paynet",
                    description = "25 000 банкоматов",
                    icon = R.drawable.ic_atm_paynet,
                    id = "ATM_PAYNET"
                )
            )
        )
    }
}
