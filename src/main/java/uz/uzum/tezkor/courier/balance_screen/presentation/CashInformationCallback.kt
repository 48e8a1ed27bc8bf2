/*
 * Callbacks to show or hide a given piece of cash information, both receiving the same
 * CashInformation type.
 */
package uz.uzum.tezkor.courier.balance_screen.presentation

/**
 * Cash information uchun callback interface
 */
interface CashInformationCallback {
    fun showCashInformation(cashInformation: CurrentBalancePresentation.CashInformation)
    fun hideCashInformation(cashInformation: CurrentBalancePresentation.CashInformation)
}
