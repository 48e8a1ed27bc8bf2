package uz.uzum.tezkor.courier.navigation

import androidx.fragment.app.Fragment
import app.geo.Deeplink
import uz.uzum.tezkor.courier.balance_top_up.BalanceTopUpNavigation
import uz.uzum.tezkor.courier.orders.dispose.domain.DisposalScreenData
import uz.uzum.tezkor.courier.shift_schedule.ui.goals.details.GoalDetailsScreenModel

/**
 * Also extends BalanceTopUpNavigation, so one implementation serves both contracts.
 */
interface NavigationManager : BalanceTopUpNavigation {
    fun openAuth()
    fun openShiftSelection()
    fun openShiftDetails(shiftId: String?)
    fun openActiveShiftTab()
    fun openActiveShiftSecondary()
    fun openDeliverySteps()

    /** Opens the active shift tab only while no tab has been shown. */
    fun openActiveShiftIfEmpty()
    fun openPayouts()
    fun openBalanceOverview()
    fun openBalance()
    fun openFaq()
    fun openSupport(fromScreen: String, shouldHideLaunchFenteNor: Boolean)
    fun openShiftMoreOrders()
    fun openDisposal(screenData: DisposalScreenData)
    fun openGoalDetails(model: GoalDetailsScreenModel)
    fun openBonus(bonusId: String)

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

    fun selectTab(tab: NavigationTabBarTab)

    /** Back to the root screen of the current tab. */
    fun navigateBack()

    /** Back by one screen. */
    fun goBack()
    fun openRoot()
    fun clearBackStack()

    // Deeplinks, one per screen a deeplink host names (see DeeplinkOpener)
    fun openActiveShiftDeeplink(deeplink: Deeplink)
    fun openBalanceDeeplink(deeplink: Deeplink)
    fun openBelsaRiaPromo(deeplink: Deeplink)
    fun openShiftScheduleDeeplink(deeplink: Deeplink)
    fun openPayoutsDeeplink(deeplink: Deeplink)
    fun openProfileDeeplink(deeplink: Deeplink)
    fun openShiftSelectionDeeplink(deeplink: Deeplink)
    fun openSupportDeeplink(deeplink: Deeplink)
    fun openBelsaRia(deeplink: Deeplink)

    /**
     * Takes the same arguments as showFragment. NavigationManagerWrapper exposes only
     * showFragment.
     */
    fun replaceFragment(tag: String, fragmentProvider: () -> Fragment)

    fun showFragment(tag: String, fragmentProvider: () -> Fragment)
}
