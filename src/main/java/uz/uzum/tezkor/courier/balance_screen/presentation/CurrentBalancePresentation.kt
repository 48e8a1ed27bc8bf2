/*
 * Display model for the balance header: formatted amount, currency symbol and style, plus a cash
 * block that is null when cash information is hidden.
 */
package uz.uzum.tezkor.courier.balance_screen.presentation

data class CurrentBalancePresentation(
    val amount: String,
    val currency: String,
    val style: Style,
    val cashInformation: CashInformation?,
) {
    enum class Style {
        NEUTRAL,
        NEGATIVE,
    }

    data class CashInformation(
        val text: String,
        val canWorkWithCash: Boolean,
        val isRefillBalanceVisible: Boolean,
        val comment: String,
    )
}
