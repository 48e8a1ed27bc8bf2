package profile

/** Where the profile screens (FAQ, working with cash) lead. */
interface ProfileNavigator {
    fun navigateBack()

    fun showLink(actionTitle: String, link: String)

    fun navigateToBalanceTopUpInApp()
}
