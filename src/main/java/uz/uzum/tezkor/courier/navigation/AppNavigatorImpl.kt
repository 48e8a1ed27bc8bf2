/*
 * Turns the app's navigation requests into Cicerone router commands and dialog requests. Each
 * public method picks a fragment factory from a private helper and hands it, as a deferred lambda,
 * to one of four stack operations. pushScreen adds a screen on top, and presentScreen replaces the
 * top screen. setRootScreen and replaceScreenAndClearRoot reset the whole stack. Bottom sheets go
 * to the dialog repository with a tag instead. The one piece of shared state is currentRootScreen:
 * setRootScreen records the tab, replaceScreenAndClearRoot clears it, and openActiveShiftIfEmpty
 * reads it to decide whether to act.
 */
package uz.uzum.tezkor.courier.navigation

import androidx.fragment.app.Fragment
import uz.uzum.tezkor.courier.balance_refill.ui.BelsaRiaPromoBottomSheetFragment
import app.courier.home.ConfigSnapshot
import app.geo.Deeplink
import java.util.concurrent.atomic.AtomicReference
import com.github.terrakok.cicerone.Router
import fentenor.FenteNorScreen
import uz.uzum.tezkor.courier.balance_top_up.TypeTopUp
import uz.uzum.tezkor.courier.balance_top_up.at_atm.newInstance as newBalanceTopUpAtAtmFragment
import uz.uzum.tezkor.courier.balance_top_up.choose_type_top_up_balance.ui.newInstance
import uz.uzum.tezkor.courier.balance_top_up.in_app.createFragment as createBalanceTopUpInAppFragment
import uz.uzum.tezkor.courier.di.activity.ActivityScope
import uz.uzum.tezkor.courier.orders.dispose.disposal.ui.DisposalFragmentFactory
import uz.uzum.tezkor.courier.orders.dispose.domain.DisposalScreenData
import uz.uzum.tezkor.courier.orders.ui.createDefaultOrdersScreen
import uz.uzum.tezkor.courier.orders.ui.createDeliveryStepsScreen
import uz.uzum.tezkor.courier.orders.ui.createOrdersScreen
import uz.uzum.tezkor.courier.orders.ui.createOrdersScreenFromDeeplink
import uz.uzum.tezkor.courier.profile_screen.ui.faq.FaqFragmentFactory
import uz.uzum.tezkor.courier.profile_screen.ui.fromDeeplink
import uz.uzum.tezkor.courier.profile_screen.ui.newProfileScreenFragment
import uz.uzum.tezkor.courier.shift_bonuses.ui.createForBonus
import uz.uzum.tezkor.courier.shift_bonuses.ui.createForEmpty
import uz.uzum.tezkor.courier.shift_schedule.ui.ShiftScheduleFragmentFactory
import uz.uzum.tezkor.courier.shift_schedule.ui.goals.details.GoalDetailsFragment
import uz.uzum.tezkor.courier.shift_schedule.ui.goals.details.GoalDetailsScreenModel
import uz.uzum.tezkor.courier.shift_selection.ui.ShiftSelectionFragmentFactory
import uz.uzum.tezkor.courier.shift_selection.v2.ui.createFragment
import uz.uzum.tezkor.courier.shift_selection.v2.ui.createFragmentFromDeeplink
import uz.uzum.tezkor.courier.support.ui.SupportScreenFactory
import uz.uzum.tezkor.courier.auth.ui.AuthFragmentFactory
import uz.uzum.tezkor.courier.balance_screen.ui.create as createBalanceFragment
import uz.uzum.tezkor.courier.balance_screen.ui.createDefault as createDefaultBalanceFragment
import uz.uzum.tezkor.courier.balance_screen.ui.createFromDeeplink as createBalanceFragmentFromDeeplink
import uz.uzum.tezkor.couriers.payouts.ui.createPayoutsFragment
import uz.uzum.tezkor.couriers.payouts.ui.createPayoutsFragmentForDeeplink
import webview.WebViewFragmentFactory

@ActivityScope
class AppNavigatorImpl(
    private val router: Router,
    private val appConfig: ConfigSnapshot,
    private val dialogFragmentRequestRepository: DialogFragmentViewModel,
) : NavigationManager {

    // Root tab screen currently shown; null until a tab is set or after a root replacement
    private val currentRootScreen = AtomicReference<TabBarRootScreenType?>(null)

    /**
     * Exposes the dialog repository's events unchanged; the sheets opened by openBonus,
     * openShiftMoreOrders and openBelsaRiaPromo are shown through that same repository.
     */
    val dialogResults = dialogFragmentRequestRepository.events

    override fun openAuth() {
        // Pushed on top of the current stack, so going back returns to whatever was showing
        // before.
        pushScreen(AUTH_SCREEN) {
            authFragment()
        }
    }

    override fun openShiftSelection() {
        pushScreen(SHIFT_SELECTION_SCREEN) {
            shiftSelectionFragment()
        }
    }

    override fun openShiftDetails(shiftId: String?) {
        // Keyed by PHOTO_CONTROL_SCREEN; a null shiftId is handed to the factory as is.
        pushScreen(PHOTO_CONTROL_SCREEN) {
            fenteNorFragment(shiftId)
        }
    }

    fun openShiftScheduleTab() {
        // Tab switches go through setRootScreen, which discards the whole back stack, so screens
        // pushed on the previous tab are not kept.
        setRootScreen(TabBarRootScreenType.SHIFT_SCHEDULE) {
            shiftScheduleFragment()
        }
    }

    override fun openShiftScheduleDeeplink(deeplink: Deeplink) {
        setRootScreen(TabBarRootScreenType.SHIFT_SCHEDULE) {
            shiftScheduleDeeplinkFragment(deeplink)
        }
    }

    override fun openActiveShiftTab() {
        setRootScreen(TabBarRootScreenType.ACTIVE_SHIFT) {
            activeShiftFragment()
        }
    }

    /**
     * Uses the same root key as openActiveShiftTab but builds the default orders screen, so the
     * recorded tab is still ACTIVE_SHIFT while the content differs.
     */
    override fun openActiveShiftSecondary() {
        setRootScreen(
            TabBarRootScreenType.ACTIVE_SHIFT
        ) {
            activeShiftSecondaryFragment()
        }
    }

    override fun openDeliverySteps() {
        pushScreen(DELIVERY_STEPS_SCREEN) {
            deliveryStepsFragment()
        }
    }

    override fun openActiveShiftIfEmpty() {
        // Acts only when no root has been recorded, for example at startup or after showFragment
        // cleared it; if any tab is already root, the call does nothing.
        if (currentRootScreen.get() == null) {
            setRootScreen(TabBarRootScreenType.ACTIVE_SHIFT) {
                activeShiftTabFragment()
            }
        }
    }

    fun openProfileTab() {
        setRootScreen(TabBarRootScreenType.PROFILE) {
            profileFragment()
        }
    }


    /**
     * Resets the stack to the profile tab with a deeplink-specific fragment; currentRootScreen
     * becomes PROFILE, just as with openProfileTab.
     */
    override fun openProfileDeeplink(deeplink: Deeplink) {
        setRootScreen(TabBarRootScreenType.PROFILE) {
            profileDeeplinkFragment(
                deeplink
            )
        }
    }

    override fun openPayoutsDeeplink(deeplink: Deeplink) {
        // Payouts from a deeplink and from openPayouts share PAYOUTS_SCREEN as their key.
        pushScreen(PAYOUTS_SCREEN) {
            payoutsDeeplinkFragment(
                deeplink
            )
        }
    }

    override fun openPayouts() {
        pushScreen(PAYOUTS_SCREEN) {
            payoutsFragment()
        }
    }

    /**
     * Pushes the fragment from the balance screen's create factory. openBalance uses createDefault
     * and openBalanceDeeplink uses createFromDeeplink, and all three use BALANCE_SCREEN.
     */
    override fun openBalanceOverview() {
        pushScreen(BALANCE_SCREEN) {
            balanceFragment()
        }
    }

    override fun openBalance() {
        pushScreen(BALANCE_SCREEN) {
            balanceOverviewFragment()
        }
    }

    override fun openBelsaRia(deeplink: Deeplink) {
        navigateToChooseTypeTopUp()
    }

    override fun openBelsaRiaPromo(deeplink: Deeplink) {
        // Shown as a dialog rather than pushed, so neither the router stack nor currentRootScreen
        // changes; the tag names the sheet to the repository.
        dialogFragmentRequestRepository.showDialog(
            BelsaRiaPromoBottomSheetFragment.newInstance(deeplink),
            BALANCE_REFILL_PROMO_SCREEN
        )
    }

    override fun openFaq() {
        pushScreen(FAQ_SCREEN) {
            faqFragment()
        }
    }

    override fun openSupport(fromScreen: String, shouldHideLaunchFenteNor: Boolean) {
        pushScreen(SUPPORT_SCREEN) {
            supportFragment(fromScreen, shouldHideLaunchFenteNor)
        }
    }

    override fun openSupportDeeplink(deeplink: Deeplink) {
        pushScreen(SUPPORT_SCREEN) {
            supportDeeplinkFragment(deeplink)
        }
    }

    override fun openBalanceDeeplink(deeplink: Deeplink) {
        pushScreen(BALANCE_SCREEN) {
            balanceDeeplinkFragment(deeplink)
        }
    }

    override fun openActiveShiftDeeplink(deeplink: Deeplink) {
        setRootScreen(TabBarRootScreenType.ACTIVE_SHIFT) {
            activeShiftDeeplinkFragment(deeplink)
        }
    }

    override fun openShiftSelectionDeeplink(deeplink: Deeplink) {
        pushScreen(SHIFT_SELECTION_SCREEN) {
            shiftSelectionDeeplinkFragment(deeplink)
        }
    }

    /**
     * The when is exhaustive over the three tabs. Each branch resets the root via setRootScreen,
     * so selecting the tab already shown also rebuilds its fragment and drops anything pushed on
     * it.
     */
    override fun selectTab(tab: NavigationTabBarTab) {
        when (tab) {
            NavigationTabBarTab.SHIFT_SCHEDULE -> openShiftScheduleTab()
            NavigationTabBarTab.ACTIVE_SHIFT -> openActiveShiftTab()
            NavigationTabBarTab.PROFILE -> openProfileTab()
        }
    }

    /**
     * navigateBack, openRoot and clearBackStack all call backTo(null), which returns to the root
     * screen; goBack removes only the top screen.
     */
    override fun navigateBack() {
        popToRoot()
    }

    override fun goBack() {
        router.exit()
    }

    override fun openRoot() {
        router.backTo(null)
    }

    override fun clearBackStack() {
        router.backTo(null)
    }

    /**
     * Bonus details open as a dialog keyed by DIALOG_SCREEN_BONUS_DETAILS, leaving the stack
     * untouched.
     */
    override fun openBonus(bonusId: String) {
        dialogFragmentRequestRepository.showDialog(
            createForBonus(bonusId),
            DIALOG_SCREEN_BONUS_DETAILS
        )
    }

    override fun openShiftMoreOrders() {
        dialogFragmentRequestRepository.showDialog(
            createForEmpty(), DIALOG_SCREEN_SHIFT_MORE_ORDER_DETAILS
        )
    }

    override fun openWebView(title: String, url: String, fileChooserType: String?) {
        pushScreen(WEB_VIEW_SCREEN) {
            webViewFragment(title, url, fileChooserType)
        }
    }

    /**
     * Pushes the provided fragment on top under the caller's tag rather than resetting anything;
     * showFragment is the variant that resets the stack.
     */
    override fun replaceFragment(tag: String, fragmentProvider: () -> Fragment) {
        pushScreen(tag) {
            providedFragment(fragmentProvider)
        }
    }

    override fun navigateToBalanceTopUpAtAtm(typeTopUp: TypeTopUp) {
        pushScreen(BALANCE_TOP_UP_AT_ATM_SCREEN) {
            balanceTopUpAtAtmFragment(typeTopUp)
        }
    }

    override fun navigateToBalanceTopUpInApp() {
        pushScreen(BALANCE_TOP_UP_IN_APP_SCREEN) {
            balanceTopUpInAppFragment()
        }
    }

    override fun navigateToChooseTypeTopUp() {
        pushScreen(CHOOSE_TYPE_TOP_UP_BALANCE_SCREEN) {
            chooseTypeTopUpFragment()
        }
    }

    override fun openDisposal(screenData: DisposalScreenData) {
        pushScreen(DISPOSAL_SCREEN) {
            disposalFragment(screenData)
        }
    }

    override fun replaceScreenWithWebView(
        title: String,
        url: String,
        fileChooserType: String?
    ) {
        // router.replaceScreen swaps out the current top screen, so going back from the web view
        // skips the screen it replaced.
        presentScreen(WEB_VIEW_SCREEN) {
            webViewFragment(
                title,
                url,
                fileChooserType
            )
        }
    }

    override fun showFragment(tag: String, fragmentProvider: () -> Fragment) {
        // Resets the stack to the provided fragment and clears currentRootScreen, so a later
        // openActiveShiftIfEmpty installs the orders tab again.
        replaceScreenAndClearRoot(tag) {
            providedFragmentFromProvider(fragmentProvider)
        }
    }

    override fun openGoalDetails(model: GoalDetailsScreenModel) {
        pushScreen(GOAL_DETAILS_SCREEN) {
            goalDetailsFragment(model)
        }
    }

    /**
     * The secondary active-shift root uses the default orders screen, not createOrdersScreen.
     */
    private fun activeShiftSecondaryFragment() = createDefaultOrdersScreen()

    private fun webViewFragment(title: String, url: String, fileChooserType: String?) =
        WebViewFragmentFactory.create(title, url, fileChooserType)

    private fun chooseTypeTopUpFragment() = newInstance()

    private fun providedFragment(fragmentProvider: () -> Fragment) = fragmentProvider()

    private fun deliveryStepsFragment() = createDeliveryStepsScreen()

    private fun supportFragment(fromScreen: String, shouldHideLaunchFenteNor: Boolean) =
        SupportScreenFactory.createFragment(fromScreen, shouldHideLaunchFenteNor)

    private fun authFragment() = AuthFragmentFactory.createFragment()

    /**
     * The flag check uses == true, so a null config, null settings or a false flag all select the
     * legacy factory. For example, with config null the expression is null == true, which is
     * false.
     */
    private fun shiftSelectionDeeplinkFragment(
        deeplink: Deeplink
    ) = if (appConfig.config?.settings?.useNewShiftMarketInterface == true)
        createFragmentFromDeeplink(deeplink)
    else
        ShiftSelectionFragmentFactory.createFragmentWithDeeplink(deeplink)


    /**
     * Applies the same flag rule as the deeplink variant. It is called inside the pushScreen
     * lambda, so the config is read when the screen is created, not when openShiftSelection is
     * called.
     */
    private fun shiftSelectionFragment() = with(appConfig.config) {
        if (this?.settings?.useNewShiftMarketInterface == true) {
            createFragment()
        } else {
            ShiftSelectionFragmentFactory.createFragment()
        }
    }

    private fun fenteNorFragment(shiftId: String?) = FenteNorScreen.newFragment(shiftId)

    private fun providedFragmentFromProvider(fragmentProvider: () -> Fragment) = fragmentProvider()


    private fun balanceFragment() = createBalanceFragment()

    private fun balanceTopUpAtAtmFragment(typeTopUp: TypeTopUp) =
        newBalanceTopUpAtAtmFragment(typeTopUp)

    private fun balanceTopUpInAppFragment() =
        createBalanceTopUpInAppFragment()

    private fun shiftScheduleFragment() = ShiftScheduleFragmentFactory.createFragment()

    private fun payoutsFragment() = createPayoutsFragment()

    private fun faqFragment() = FaqFragmentFactory.createFaqFragment()

    private fun balanceOverviewFragment() = createDefaultBalanceFragment()

    private fun balanceDeeplinkFragment(deeplink: Deeplink) =
        createBalanceFragmentFromDeeplink(deeplink)

    private fun payoutsDeeplinkFragment(deeplink: Deeplink) =
        createPayoutsFragmentForDeeplink(deeplink)

    private fun activeShiftDeeplinkFragment(deeplink: Deeplink) =
        createOrdersScreenFromDeeplink(deeplink)

    private fun shiftScheduleDeeplinkFragment(deeplink: Deeplink) =
        ShiftScheduleFragmentFactory.createFragmentFromDeeplink(deeplink)

    /**
     * openActiveShiftIfEmpty and openActiveShiftTab build the same createOrdersScreen fragment
     * through separate helpers.
     */
    private fun activeShiftTabFragment() = createOrdersScreen()

    private fun activeShiftFragment() = createOrdersScreen()

    private fun supportDeeplinkFragment(deeplink: Deeplink) =
        SupportScreenFactory.createFromDeeplink(deeplink)

    private fun profileFragment() = newProfileScreenFragment()

    private fun profileDeeplinkFragment(deeplink: Deeplink) =
        fromDeeplink(deeplink)

    private fun goalDetailsFragment(model: GoalDetailsScreenModel) =
        GoalDetailsFragment.newInstance(model)

    private fun disposalFragment(screenData: DisposalScreenData) = DisposalFragmentFactory.newInstance(screenData)

    /**
     * navigateTo adds a screen on top of the stack. The lambda wraps fragmentProvider, so the
     * fragment is built by the navigator when the command is applied, not at call time.
     */
    private fun pushScreen(screenName: String, fragmentProvider: () -> Fragment) {
        router.navigateTo(
            com.github.terrakok.cicerone.androidx.FragmentScreen(screenName) { fragmentProvider() }
        )
    }

    /**
     * newRootScreen clears the whole stack and makes this screen the only one. It leaves
     * currentRootScreen as it is, so callers that need the tab state cleared go through
     * replaceScreenAndClearRoot.
     */
    private fun replaceScreen(screenName: String, fragmentProvider: () -> Fragment) {
        router.newRootScreen(
            com.github.terrakok.cicerone.androidx.FragmentScreen(screenName) { fragmentProvider() }
        )
    }

    private fun replaceScreenAndClearRoot(screenName: String, fragmentProvider: () -> Fragment) {
        // Cleared before navigating so that openActiveShiftIfEmpty treats the new non-tab root as
        // having no tab.
        currentRootScreen.set(null)
        replaceScreen(screenName, fragmentProvider)
    }

    /**
     * replaceScreen swaps the top screen in place, so the stack depth stays the same.
     */
    private fun presentScreen(screenName: String, fragmentProvider: () -> Fragment) {
        router.replaceScreen(com.github.terrakok.cicerone.androidx.FragmentScreen(screenName) { fragmentProvider() })
    }

    // The tab's fragment tag serves as the screen key
    private fun setRootScreen(rootScreenType: TabBarRootScreenType, fragmentProvider: () -> Fragment) {
        // Recorded before the router command is issued, so openActiveShiftIfEmpty sees a non-null
        // root as soon as any tab is set, even though the fragment itself is created later.
        currentRootScreen.set(rootScreenType)
        return router.newRootScreen(com.github.terrakok.cicerone.androidx.FragmentScreen(rootScreenType.fragmentTag) { fragmentProvider() })
    }

    /**
     * backTo(null) drops every screen above the root; currentRootScreen is not changed because the
     * root stays.
     */
    private fun popToRoot() {
        router.backTo(null)
    }
}

/**
 * Router keys for pushed screens; several methods reuse one key, for example BALANCE_SCREEN for
 * three balance entry points and WEB_VIEW_SCREEN for both web view methods.
 */
private const val AUTH_SCREEN = "Auth"
private const val SUPPORT_SCREEN = "Support"
private const val SHIFT_SELECTION_SCREEN = "ShiftSelection"
private const val PAYOUTS_SCREEN = "Payouts"
private const val BALANCE_SCREEN = "Balance"
private const val DELIVERY_STEPS_SCREEN = "DeliverySteps"
private const val PHOTO_CONTROL_SCREEN = "FenteNor"
private const val FAQ_SCREEN = "Faq"
private const val WEB_VIEW_SCREEN = "WebView"
/**
 * Passed to showDialog as a dialog tag rather than used as a router key, like the two lowercase
 * tags below.
 */
private const val BALANCE_REFILL_PROMO_SCREEN = "BelsaRiaPromo"
private const val GOAL_DETAILS_SCREEN = "GoalDetails"
private const val BALANCE_TOP_UP_AT_ATM_SCREEN = "BalanceTopUpAtAtm"
private const val BALANCE_TOP_UP_IN_APP_SCREEN = "BalanceTopUpInApp"
private const val CHOOSE_TYPE_TOP_UP_BALANCE_SCREEN = "ChooseTypeTopUpBalance"
private const val DISPOSAL_SCREEN = "Disposal"
private const val DIALOG_SCREEN_BONUS_DETAILS = "shift_bonuses_details"
private const val DIALOG_SCREEN_SHIFT_MORE_ORDER_DETAILS = "shift_more_orders_details"
