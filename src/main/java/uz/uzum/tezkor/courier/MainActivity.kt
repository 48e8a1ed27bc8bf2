/*
 * Hosts the courier app's fragments and hands each feature its dependencies. The activity builds a
 * Dagger component lazily from the application component, a session timestamp and a dialog view
 * model, and every provider override returns one object from that component or from the main view
 * model. onCreate wires the tab bar, starts coroutines that run only while the activity is resumed
 * (launch requests, dialog results and activity-scoped tasks), and watches fragment lifecycle so
 * the tab bar mode follows the top fragment's tag. The Cicerone navigator is attached between
 * onResumeFragments and onPause, MapKit follows onStart and onStop, and the keep-alive service
 * starts on resume and stops in finishAndRemoveTask.
 */
package uz.uzum.tezkor.courier

import android.content.ClipData
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.balance.screen.BalanceComponentProvider
import app.courier.component.ComponentProvider
import app.courier.settings.ExternalAppLaunchRequestInteractor
import app.geo.Outcome
import app.resources4.NavigationProvider
import belsaria.BelsaRiaFlowDependenciesProvider
import belsaria.BelsaRiaPromoDependencies
import com.datadog.android.rum.RumActionType
import com.yandex.mapkit.MapKit
import com.yandex.mapkit.MapKitFactory
import courier.analytics.CourierDependencyProvider
import databinding.ActivityMainBinding
import di.ShiftBonusesDetailsDependencies
import di.ShiftSelectionV2ScreenDependencies
import fentenor.FenteNorComponent
import kotlinx.coroutines.launch
import logging.Logger
import orders.di.OrdersFeatureProvider
import payoutsapi.PayoutsScreenDependenciesProvider
import rum.RumEventTracker
import startup.reportStartup
import supportchat.SupportChatScreenDependencies
import uz.uzum.tezkor.common.extensions.getClipboardManager
import uz.uzum.tezkor.common.ui.MessageDialogFragment
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.auth.di.AuthScreenDependenciesProvider
import uz.uzum.tezkor.courier.balance_top_up.HasBalanceTopUpDependencies
import uz.uzum.tezkor.courier.common.BackPressHandler
import uz.uzum.tezkor.courier.di.activity.ActivityComponent
import uz.uzum.tezkor.courier.di.activity.DaggerActivityComponent
import uz.uzum.tezkor.courier.domain.KeepAppAliveStartModeConfig
import uz.uzum.tezkor.courier.domain.LongValue
import uz.uzum.tezkor.courier.keep_app_alive.startService
import uz.uzum.tezkor.courier.keep_app_alive.stopService
import uz.uzum.tezkor.courier.navigation.AppNavigatorImpl
import uz.uzum.tezkor.courier.orders.dispose.DisposalDependenciesProvider
import uz.uzum.tezkor.courier.navigation.DialogFragmentViewModel
import uz.uzum.tezkor.courier.navigation.NavigationTabBarAdapter
import uz.uzum.tezkor.courier.navigation.NavigationTabBarModeRepositorySavedState
import uz.uzum.tezkor.courier.navigation.NavigationTabBarTab
import uz.uzum.tezkor.courier.navigation.TabBarMode
import uz.uzum.tezkor.courier.navigation.TabBarRootScreenType
import uz.uzum.tezkor.courier.profile_screen.presentation.faq.FaqFlowProvider
import uz.uzum.tezkor.courier.profile_screen.presentation.faq.FaqRefresher
import uz.uzum.tezkor.courier.shift_schedule.ShiftScheduleScreenDependenciesProvider
import uz.uzum.tezkor.courier.shift_selection.ShiftSelectionDependenciesProvider
import uz.uzum.tezkor.uikit.view.BadgeState
import app.shift.offer.ShiftEventDialogDependencies

/**
 * The many provider interfaces are how fragments reach their dependencies through this activity;
 * each override is a one-line getter into activityComponent or mainViewModel.
 */
class MainActivity : AppCompatActivity(), AuthScreenDependenciesProvider, OrdersFeatureProvider, ShiftScheduleScreenDependenciesProvider,
    SupportChatScreenDependencies.Provider, CourierDependencyProvider, BelsaRiaFlowDependenciesProvider,
    MessageDialogFragment.MessageDialogListener, FaqFlowProvider, FaqRefresher, ComponentProvider,
    BalanceComponentProvider, HasBalanceTopUpDependencies, ShiftSelectionDependenciesProvider, DisposalDependenciesProvider,
    PayoutsScreenDependenciesProvider, NavigationProvider, ShiftBonusesDetailsDependencies.Provider,
    ShiftSelectionV2ScreenDependencies.Provider, BelsaRiaPromoDependencies.Provider, FenteNorComponent.Factory,
    ShiftEventDialogDependencies.Provider {

    private val logger = Logger.create("MainActivity")

    /**
     * Obtained through ViewModelProvider, so the same instance survives configuration changes. It
     * must exist before activityComponent, because the component factory takes it as an argument.
     */
    private val navigationViewModel: DialogFragmentViewModel by lazy {
        provideNavigationViewModel(this)
    }
    /**
     * Built on first access rather than at construction, and once per activity instance. The first
     * touch of any provider getter, viewModel or helper below triggers it.
     */
    private val activityComponent: ActivityComponent by lazy {
        provideActivityComponent(this, navigationViewModel)
    }

    private val alertManager: ExternalAppLaunchRequestInteractor by lazy {
        provideAlertManager(activityComponent)
    }

    /**
     * Creation time of this activity instance, passed into the component factory, so a recreated
     * activity gets a new value.
     */
    private val sessionState = LongValue(System.currentTimeMillis())
    /**
     * Cicerone navigator that swaps fragments in R.id.fragment_container; navigatorHolder only
     * holds it from onResumeFragments until onPause.
     */
    private val connectionObserver = com.github.terrakok.cicerone.androidx.AppNavigator(this, R.id.fragment_container)
    private val mainViewModel by lazy { createMainViewModel(this) }

    private val tabBarAdapter by lazy { provideTabBarAdapter(this) }
    /**
     * Put on the clipboard when the user confirms the "cannot_open_url" message dialog.
     */
    private var copiedText: String? = null

    private val binding: ActivityMainBinding by lazy { inflateBinding(this) }
    /**
     * Registered in a field initializer because registerForActivityResult must run before the
     * activity is started. The result callback does nothing; the launcher is handed to the
     * activity-scoped tasks.
     */
    private val permissionLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult()) {
        onPermissionResult(it)
    }

    private val analytics by lazy { provideAnalytics(activityComponent) }
    /**
     * Null when MapKitFactory.getInstance throws, in which case the onStart and onStop calls are
     * skipped.
     */
    private val mapKit: MapKit? by lazy { provideMapKit(this) }
    private val navigator by lazy { provideNavigator(activityComponent) }
    private val appSettings by lazy { provideAppSettings(this) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view has to be set before initializeTabBar, which reaches into
        // binding.content.tabBarView.
        setContentView(binding.root)
        initializeTabBar(savedInstanceState)
        val events = alertManager.getLaunchRequests()
        lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the activity pauses and starts a fresh
            // collect on each resume, so launch requests are handled only while in the foreground.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                events.collect {
                    alertManager.handleLaunchEvent(it, this@MainActivity)
                }
            }
        }

        // Dialogs are shown only while RESUMED, which keeps FragmentManager.show from running
        // after the state has been saved. The show happens inside applyIfNotHandled on each
        // result.
        val dialogResults = navigator.dialogResults
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                dialogResults.collect {
                    it.applyIfNotHandled { dialogData ->
                        dialogData.fragment.show(supportFragmentManager, dialogData.tag)
                    }
                }
            }
        }

        // Only on a fresh start; after recreation the intent has already been processed, and later
        // intents arrive through onNewIntent.
        if (savedInstanceState == null) {
            mainViewModel.onNewIntent(intent)
        }

        launchActivityScopedTasks()

        reportStartup(applicationContext, analytics)

        // Re-evaluates the tab bar whenever the top fragment may have changed
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {

                // Both callbacks fire for every fragment in supportFragmentManager; the false flag
                // excludes child fragments. Each one re-checks which fragment is on top rather
                // than trusting f.
                override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                    onFragmentChanged()
                }

                override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                    onFragmentChanged()
                }
            },
            false
        )

        if (savedInstanceState == null) {
            // Runs after the fragment callbacks are registered, so fragments opened by the
            // entry-point intent also update the tab bar.
            mainViewModel.handleEntryPointIntent(intent)
        }
    }


    override fun onResume() {
        super.onResume()
        // Checked on every resume, not once per launch.
        startForegroundServiceIfNeeded()
    }

    override fun onStart() {
        super.onStart()
        mapKit?.onStart()
        mainViewModel.onAppStarted()
    }

    override fun onStop() {
        // MapKit is stopped before super.onStop, mirroring the start after super.onStart.
        mapKit?.onStop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Restored in initializeTabBar under the same key, so the tab bar mode survives process
        // death and recreation.
        outState.putParcelable(
            TAB_BAR_REPOSITORY_STATE_KEY,
            activityComponent.navigationTabBarRepository.toSavedState(),
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // As in onCreate: the start handlers open a deeplink, which handleEntryPointIntent leaves
        // to them.
        mainViewModel.onNewIntent(intent)
        mainViewModel.handleEntryPointIntent(intent)
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Paired with navigatorHolder().removeNavigator() in onPause. connectionObserver is handed over only
        // while fragments are resumed.
        activityComponent.navigatorHolder.setNavigator(connectionObserver)
    }

    override fun onPause() {
        super.onPause()
        activityComponent.navigatorHolder.removeNavigator()
    }

    /**
     * Both FAQ callbacks forward to mainViewModel, whose faqState also drives the tab badge.
     */
    override fun updateFaq(delay: Long) {
        mainViewModel.updateFaq(delay)
    }

    override fun selectFaq(id: String) {
        mainViewModel.sendFaqProgress(id)
    }

    override fun onPositiveClick(tag: String) {
        // Other tags are ignored; only this dialog's positive button copies copiedText.
        if (tag == "cannot_open_url") {
            getClipboardManager().setPrimaryClip(ClipData.newPlainText("", copiedText))
        }
    }

    /**
     * Accessing any of these getters builds activityComponent if it does not exist yet.
     */
    override val authDependencies get() = activityComponent.authDependencies

    override val ordersFeature get() = activityComponent.activitySession

    override fun getShiftScheduleDependencies() = activityComponent.shiftFeature

    override fun getComponentDependencies() = activityComponent.supportChatPluginProvider

    override val dependencies get() = activityComponent.screenRouter

    override val trackingDependencies get() = activityComponent.deliveryFeature

    override val state3 get() = mainViewModel.faqState

    override fun getCourierComponent() = activityComponent.bannerFeature

    override val balanceComponent get() = activityComponent.ratingFeature

    override val balanceTopUpDependencies get() = activityComponent.balanceTopUpFeature

    override val shiftSelectionDependencies get() = activityComponent.shiftSelectionComponent

    override val sessionStore get() = activityComponent.disposalDependencies

    override fun payoutsDependencies() = activityComponent.payoutsDependencies

    override val component get() = activityComponent.configRepository

    override val couriersApi get() = activityComponent.paymentsFeature.couriersApi

    override fun provideDependencies() = activityComponent.shiftSelectionV2Dependencies

    override val belsaRiaPromoDependencies get() = activityComponent.timerFeature

    override fun create() = activityComponent.analyticsStore

    override fun provideShiftEventDialogDependencies() = activityComponent.profileFeature

    /**
     * ViewModelProvider calls this only when its store has no instance of the class. MainViewModel
     * comes from the component and DialogFragmentViewModel is created directly; any other class
     * throws IllegalArgumentException.
     */
    private fun createViewModelFactory() = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return when (modelClass) {
                MainViewModel::class.java -> activityComponent.mainViewModel as T
                DialogFragmentViewModel::class.java -> DialogFragmentViewModel() as T
                else -> {
                    throw IllegalArgumentException("Bad ViewModel class: <$modelClass>")
                }
            }
        }
    }

    private fun initializeTabBar(savedInstanceState: Bundle?) {
        binding.content.tabBarView.setAdapter(tabBarAdapter)
        // From API 33 the class-typed getParcelable overload is used; older versions fall back to
        // the deprecated untyped call.
        val restoredState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState?.getParcelable(
                TAB_BAR_REPOSITORY_STATE_KEY,
                NavigationTabBarModeRepositorySavedState::class.java,
            )
        } else {
            @Suppress("DEPRECATION")
            savedInstanceState?.getParcelable<NavigationTabBarModeRepositorySavedState>(TAB_BAR_REPOSITORY_STATE_KEY)
        }
        // With no saved state the repository keeps whatever mode it starts with.
        if (restoredState != null) {
            activityComponent.navigationTabBarRepository.restoreState(
                restoredState,
            )
        }
        val tabBarModes = activityComponent.navigationTabBarRepository.modes
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Hidden mode only hides the bar. Visible mode shows it and selects the tab's
                // position in the adapter's list; for example, if getTabs() is [ACTIVE_SHIFT,
                // SHIFT_SCHEDULE, PROFILE], PROFILE selects index 2.
                tabBarModes.collect { tabMode ->
                    when (tabMode) {
                        is TabBarMode.HiddenTabBarMode -> {
                            binding.content.tabBarView.isVisible = false
                        }

                        is TabBarMode.VisibleTabBarMode -> {
                            binding.content.tabBarView.isVisible = true
                            val index = tabBarAdapter.getTabs().indexOf(tabMode.tab)
                            binding.content.tabBarView.selectTab(index)
                        }
                    }
                }
            }
        }
        lifecycleScope.launch {
            // Collected while STARTED rather than RESUMED. Non-success states leave the badge as
            // it was.
            state3.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { state ->
                if (state is Outcome.Success) {
                    updateTabBarBadge(state.data.notVisited)
                }
            }
        }
    }

    /**
     * Executed again on each resume and cancelled on each pause. The launcher, this activity and
     * the application are passed in for the tasks to use.
     */
    private fun launchActivityScopedTasks() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                val activityScopedTasks = activityComponent.activityScopedTasks
                activityScopedTasks.execute(permissionLauncher, this@MainActivity, application as MainApplication)
            }
        }
    }

    private fun findTopFragment(): Fragment? {
        // Picks the last fragment in the manager's list that has a view and is not a dialog, so an
        // open dialog never changes the tab bar; null when none qualify.
        return supportFragmentManager.fragments.findLast {
            it.view != null && it !is DialogFragment
        }
    }

    private fun onFragmentChanged() {
        val fragment = findTopFragment()

        fragment?.let { onNewTopFragment(it) }
    }

    private fun onNewTopFragment(topFragment: Fragment) {
        // Matches the top fragment's tag against the root screen types. No match hides the tab
        // bar, and a match shows the tab of the same name; a fragment tagged with PROFILE's
        // fragmentTag yields VisibleTabBarMode(PROFILE).
        val topFragmentType = TabBarRootScreenType.values().find {
            it.fragmentTag == topFragment.tag
        }
        lifecycleScope.launch {
            val mode = when (topFragmentType) {
                null -> TabBarMode.HiddenTabBarMode
                TabBarRootScreenType.ACTIVE_SHIFT -> TabBarMode.VisibleTabBarMode(
                    NavigationTabBarTab.ACTIVE_SHIFT,
                )

                TabBarRootScreenType.SHIFT_SCHEDULE -> TabBarMode.VisibleTabBarMode(
                    NavigationTabBarTab.SHIFT_SCHEDULE,
                )

                TabBarRootScreenType.PROFILE -> TabBarMode.VisibleTabBarMode(
                    NavigationTabBarTab.PROFILE,
                )
            }
            // The emitted mode reaches the UI through the modes collector started in
            // initializeTabBar.
            activityComponent.navigationTabBarRepository
                .emitMode(mode)
        }
    }

    private fun selectTab(tab: NavigationTabBarTab) {
        val currentFragmentTag = findTopFragment()?.tag
        // Null when the bar is hidden, so onTabClicked is skipped then, as it is when there is no
        // top fragment.
        val currentTab =
            (activityComponent.navigationTabBarRepository.currentMode as? TabBarMode.VisibleTabBarMode)?.tab

        if (currentFragmentTag != null && currentTab != null) {
            mainViewModel.onTabClicked(tab, currentFragmentTag, currentTab)
        }

        // The tab switch itself happens whether or not the click was reported.
        activityComponent.navigationManager.selectTab(tab)
    }

    override fun finishAndRemoveTask() {
        // The keep-alive service is stopped before the task is removed.
        stopKeepAliveService()
        super.finishAndRemoveTask()
    }

    private fun stopKeepAliveService() {
        stopService(applicationContext)
    }

    override fun onBackPressed() {
        // A top fragment that is not a BackPressHandler counts as NOT_CONSUMED, which falls
        // through to navigator.navigateBack().
        when ((findTopFragment() as? BackPressHandler)?.handleBackPress() ?: BackPressHandler.BackPressResult.NOT_CONSUMED) {
            BackPressHandler.BackPressResult.NOT_CONSUMED -> {
                navigator.navigateBack()
            }
            BackPressHandler.BackPressResult.CONSUMED -> {
                // do nothing
            }
        }
    }

    private fun updateTabBarBadge(hasUnreadMessages: Boolean) {
        // A true notVisited shows the default number badge and false hides it; the badge position
        // passed is the adapter's getVisibleTabCount() value.
        binding.content.tabBarView.setTabBadge(
            tabBarAdapter.getVisibleTabCount(),
            if (hasUnreadMessages) {
                BadgeState.Number.default
            } else {
                BadgeState.Hidden
            },
        )
    }

    private fun startForegroundServiceIfNeeded() {
        // The service starts only when the keep-alive start mode reports immediate, and each start
        // is logged to Datadog RUM as a custom action.
        if (appSettings.isImmediate()) {
            startService(application as MainApplication)
            RumEventTracker.get().addAction(RumActionType.CUSTOM, "foreground_service_start", emptyMap())
        }
    }

    private companion object {

        /**
         * Shared by onSaveInstanceState and initializeTabBar; both must use the same key.
         */
        private const val TAB_BAR_REPOSITORY_STATE_KEY = "tab_bar_repository_state"

        /**
         * Companion helpers take the activity explicitly because the lazy delegates call them with
         * this.
         */
        private fun createMainViewModel(activity: MainActivity): MainViewModel {
            return ViewModelProvider(activity, activity.createViewModelFactory())[MainViewModel::class.java]
        }

        private fun inflateBinding(activity: MainActivity): ActivityMainBinding {
            return ActivityMainBinding.inflate(activity.layoutInflater)
        }

        private fun provideNavigationViewModel(activity: MainActivity): DialogFragmentViewModel {
            return ViewModelProvider(activity, activity.createViewModelFactory())[DialogFragmentViewModel::class.java]
        }

        private fun provideActivityComponent(
            activity: MainActivity,
            navigationViewModel: DialogFragmentViewModel,
        ): ActivityComponent {
            return DaggerActivityComponent.factory().create(
                MainApplication.applicationComponent,
                activity.sessionState,
                navigationViewModel,
            )
        }

        private fun provideAlertManager(activityComponent: ActivityComponent): ExternalAppLaunchRequestInteractor {
            return activityComponent.dialogFeature
        }

        private fun provideTabBarAdapter(activity: MainActivity): NavigationTabBarAdapter {
            return NavigationTabBarAdapter(activity) { selectedTab ->
                activity.selectTab(selectedTab)
            }
        }

        private fun provideMapKit(activity: MainActivity): MapKit? {
            // Errors from MapKitFactory are reported to analytics, Logcat and the app logger, then
            // turned into null. Reporting touches analytics, which builds activityComponent if
            // needed.
            return runCatching {
                MapKitFactory.getInstance()
            }.onFailure { exception ->
                activity.analytics.reportError(exception)
                Log.e("MainActivity", "", exception)
                activity.logger.logThrowable(exception)
            }.getOrNull()
        }

        /**
         * Result callback for permissionLauncher; results are ignored here.
         */
        private fun onPermissionResult(it: ActivityResult) { }

        private fun provideAnalytics(activityComponent: ActivityComponent): AnalyticsEventSink {
            return activityComponent.analyticsReporter
        }

        private fun provideNavigator(activityComponent: ActivityComponent): AppNavigatorImpl {
            return activityComponent.navigationStateHolder
        }

        private fun provideAppSettings(activity: MainActivity): KeepAppAliveStartModeConfig {
            // ordersDomain from the component serves as the keep-alive start-mode setting read in
            // startForegroundServiceIfNeeded.
            return activity.activityComponent.ordersDomain
        }
    }
}
