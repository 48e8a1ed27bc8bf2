package profile

/** Where the profile screens (FAQ, working with cash) lead. */
interface ProfileNavigator {
    fun navigateBack()

    fun showLink(actionTitle: String, link: String)

    fun navigateToBalanceTopUpInApp()
}

/**
 * The profile screens' router under this name: back is its showError (which goes back), links
 * and the in-app top-up are the same calls.
 */
fun app.balance.screen.BalanceTopUpView.asProfileNavigator(): ProfileNavigator = object : ProfileNavigator {
    override fun navigateBack() = showError()

    override fun showLink(actionTitle: String, link: String) = this@asProfileNavigator.showLink(actionTitle, link)

    override fun navigateToBalanceTopUpInApp() = this@asProfileNavigator.navigateToBalanceTopUpInApp()
}
