/*
 * Callbacks a balance top-up view implements: loading and error states, a titled link, opening
 * refill, and closing.
 */
package app.balance.screen

import uz.uzum.tezkor.courier.balance_top_up.BalanceTopUpNavigation

interface BalanceTopUpView : BalanceTopUpNavigation {
    fun showLoading()
    fun showError()
    fun hideLoading()
    fun showLink(title: String, url: String)
    fun openRefill()
    fun closeScreen()
}
