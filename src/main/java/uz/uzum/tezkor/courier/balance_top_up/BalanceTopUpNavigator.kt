/*
 * Adds back navigation and opening a titled web view by URL to the flow's navigation.
 */
package uz.uzum.tezkor.courier.balance_top_up

interface BalanceTopUpNavigator : BalanceTopUpNavigation {

    fun navigateBack()

    fun openWebView(title: String, url: String)
}
