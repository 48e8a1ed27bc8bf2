package uz.uzum.tezkor.courier.navigation

import action.ClickAction
import app.geo.Deeplink
import navigator.Navigator
import uz.uzum.tezkor.courier.balance_top_up.BalanceTopUpNavigation
import uz.uzum.tezkor.courier.shift_schedule.ui.goals.details.GoalDetailsScreenModel

/**
 * Also extends BalanceTopUpNavigation and Navigator, so one implementation must serve all three
 * contracts.
 */
interface NavigationManager : BalanceTopUpNavigation, Navigator {
    fun openMain()
    fun openLogin()
    fun openShiftSchedule()
    fun openActiveShift()
    fun openShiftDetails(shiftId: String)
    fun openProfileEdit()
    fun openNotifications()
    /**
     * fileChooserType is optional and defaults to null.
     */
    fun openWebView(
        title: String,
        url: String,
        fileChooserType: String? = null,
    )

    fun replaceScreenWithWebView(
        title: String,
        url: String,
        fileChooserType: String? = null,
    )

    fun openTerms()
    fun openHelp()
    /**
     * navigateBack and popBackStack are separate members. Only popBackStack is forwarded by
     * NavigationManagerWrapper.
     */
    fun navigateBack()
    fun selectTab(tab: NavigationTabBarTab)
    fun openGoalDetails(model: GoalDetailsScreenModel)
    fun openLaunchPhoto(
        fromScreen: String,
        shouldHideLaunchFenteNor: Boolean,
    )

    fun openBonus(bonusId: String)
    fun navigateHome()
    fun openProfile(deeplink: Deeplink)

    fun openOrders(deeplink: Deeplink)

    fun openCart(deeplink: Deeplink)

    fun openProduct(deeplink: Deeplink)

    fun openCategory(deeplink: Deeplink)

    fun openCheckout(deeplink: Deeplink)

    fun openSupport(deeplink: Deeplink)

    fun openSettings(deeplink: Deeplink)

    fun popBackStack()

    fun openFeed(deeplink: Deeplink)

    /**
     * Takes the same arguments as showFragment. NavigationManagerWrapper exposes only
     * showFragment.
     */
    fun replaceFragment(tag: String, fragmentProvider: ClickAction)

    fun showFragment(tag: String, fragmentProvider: ClickAction)

    fun clearBackStack()
}
