/*
 * Callbacks a parent fragment implements to receive the cash sheet's button actions.
 */
package uz.uzum.tezkor.courier.balance_screen.ui

interface BalanceWorkingWithCashBottomSheetParent {

    fun onRefillRequested()

    fun onLearnMoreRequested()
}
