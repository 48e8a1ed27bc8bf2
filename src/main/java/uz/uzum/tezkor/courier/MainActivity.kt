package uz.uzum.tezkor.courier

import activeshift.ActiveShiftComponent
import alerts.AlertManager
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
import auth.CodeVerificationComponent
import auth.LoginComponentProvider
import com.datadog.android.rum.RumActionType
import com.yandex.mapkit.MapKit
import com.yandex.mapkit.MapKitFactory
import core.LoadResult
import core.TimeSource
import databinding.ActivityMainBinding
import documents.DocumentsComponentProvider
import earnings.EarningsComponent
import events.EventsSource
import handlers.DelayHandler
import handlers.SelectionHandler
import history.HistoryComponent
import kotlinx.coroutines.launch
import logging.Logger
import map.MapComponentProvider
import notifications.NotificationsComponentProvider
import orders.OrdersComponentProvider
import photo.PhotoComponentProvider
import profile.ProfileComponent
import rating.RatingComponentProvider
import schedule.ScheduleComponent
import settings.SettingsComponentProvider
import startup.reportStartup
import support.SupportComponentProvider
import uz.uzum.tezkor.common.extensions.clipboardManager
import uz.uzum.tezkor.common.ui.MessageDialogFragment
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.balance_top_up.BalanceTopUpComponentProvider
import uz.uzum.tezkor.courier.common.BackPressHandler
import uz.uzum.tezkor.courier.di.activity.ActivityComponent
import uz.uzum.tezkor.courier.di.activity.DaggerActivityComponent
import uz.uzum.tezkor.courier.domain.KeepAppAliveStartModeConfig
import uz.uzum.tezkor.courier.domain.LongValue
import uz.uzum.tezkor.courier.keep_app_alive.startKeepAppAliveService
import uz.uzum.tezkor.courier.keep_app_alive.stopKeepAppAliveService
import uz.uzum.tezkor.courier.navigation.AppNavigatorImpl
import uz.uzum.tezkor.courier.navigation.DialogFragmentViewModel
import uz.uzum.tezkor.courier.navigation.NavigationTabBarAdapter
import uz.uzum.tezkor.courier.navigation.NavigationTabBarModeRepositorySavedState
import uz.uzum.tezkor.courier.navigation.NavigationTabBarTab
import uz.uzum.tezkor.courier.navigation.TabBarMode
import uz.uzum.tezkor.courier.navigation.TabBarRootScreenType
import uz.uzum.tezkor.courier.profile_screen.presentation.faq.FaqNavigator
import uz.uzum.tezkor.courier.profile_screen.presentation.faq.FaqStateProvider
import uz.uzum.tezkor.courier.shift_selection.ShiftSelectionComponentProvider
import uz.uzum.tezkor.uikit.view.BadgeState
import wallet.WalletComponentProvider

class MainActivity : AppCompatActivity(), OrdersComponentProvider, MapComponentProvider, EventsSource,
    NotificationsComponentProvider, WalletComponentProvider, LoginComponentProvider,
    SettingsComponentProvider, ShiftSelectionComponentProvider, HistoryComponent.Provider, PhotoComponentProvider,
    DocumentsComponentProvider, RatingComponentProvider, ScheduleComponent.Provider, ActiveShiftComponent.Provider,
    ProfileComponent.Provider, CodeVerificationComponent.Provider, EarningsComponent.Provider,
    MessageDialogFragment.Listener, BalanceTopUpComponentProvider,
    FaqStateProvider, FaqNavigator, DelayHandler, SelectionHandler, SupportComponentProvider {

    private val logger = Logger.create("MainActivity")

    private val navigationViewModel: DialogFragmentViewModel by lazy {
        provideNavigationViewModel(this)
    }
    /**
     * Built on first use from navigationViewModel and sessionState. Most lazy members below go
     * through it, so none of them may be touched before the activity can reach its ViewModelStore.
     */
    private val activityComponent: ActivityComponent by lazy {
        provideActivityComponent(this, navigationViewModel)
    }

    private val alertManager: AlertManager by lazy {
        provideAlertManager(activityComponent)
    }

    private val sessionState = LongValue(TimeSource.system(), null)
    private val connectionObserver = com.github.terrakok.cicerone.androidx.AppNavigator(this, R.id.fragment_container)
    private val mainViewModel by lazy { createMainViewModel(this) }

    private val tabBarAdapter by lazy { provideTabBarAdapter(this) }
    private var copiedText: String? = null

    private val binding: ActivityMainBinding by lazy { inflateBinding(this) }
    /**
     * The Activity Result API requires registration before the activity is started, so this is
     * done at construction time rather than lazily. Results go to onPermissionResult.
     */
    private val permissionLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult()) {
        onPermissionResult(it)
    }

    private val analytics by lazy { provideAnalytics(activityComponent) }
    private val mapKit: MapKit? by lazy { provideMapKit(this) }
    private val navigator by lazy { provideNavigator(activityComponent) }
    private val appSettings by lazy { provideAppSettings(this) }


    /**
     * The order is significant. The tab bar is wired and its saved mode restored before anything
     * can emit a mode. The fragment callbacks are registered before handleIntent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initializeTabBar(savedInstanceState)
        val events = alertManager.events()
        // repeatOnLifecycle cancels collection on pause and restarts it on resume, so alerts are
        // shown only while the activity is resumed.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                events.collect {
                    alertManager.show(it, this@MainActivity)
                }
            }
        }

        val dialogResults = navigator.dialogEvents()
        // Dialogs are shown only while resumed, so no fragment transaction is attempted after the
        // state has been saved.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                dialogResults.collect {
                    it.handle { dialogData ->
                        dialogData.dialog.show(supportFragmentManager, dialogData.tag)
                    }
                }
            }
        }

        // Only on a fresh start. After recreation the first launch has already been reported and
        // must not run again.
        if (savedInstanceState == null) {
            mainViewModel.onFirstLaunch(intent)
        }

        launchActivityScopedTasks()

        reportStartup(applicationContext, analytics)

        // Re-evaluates the tab bar whenever the top fragment may have changed
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {

                // Both callbacks funnel into onFragmentChanged, which recomputes the tab bar mode
                // from the current top fragment.
                override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                    onFragmentChanged()
                }

                override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                    onFragmentChanged()
                }
            },
            false
        )

        // Runs after the callbacks are registered, so screens this intent opens still update the
        // tab bar. It is skipped on recreation so the same intent is not handled twice.
        if (savedInstanceState == null) {
            mainViewModel.handleIntent(intent)
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the keep-alive start and its tracking event can repeat within
        // one session.
        startForegroundServiceIfNeeded()
    }

    override fun onStart() {
        super.onStart()
        // mapKit is null when MapKitFactory.getInstance failed. In that case map lifecycle calls
        // are skipped.
        mapKit?.onStart()
        mainViewModel.onStart()
    }

    override fun onStop() {
        mapKit?.onStop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Read back under the same key in initializeTabBar.
        outState.putParcelable(
            TAB_BAR_REPOSITORY_STATE_KEY,
            activityComponent.tabBarModeRepository().saveState(),
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        mainViewModel.handleIntent(intent)
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Paired with navigatorHolder().removeNavigator() in onPause. connectionObserver is handed over only
        // while fragments are resumed.
        activityComponent.navigatorHolder().setNavigator(connectionObserver)
    }

    override fun onPause() {
        super.onPause()
        activityComponent.navigatorHolder().removeNavigator()
    }

    override fun postpone(delay: Long) {
        mainViewModel.postpone(delay)
    }

    override fun select(id: String) {
        mainViewModel.select(id)
    }

    override fun onActionClick(tag: String) {
        // Only the "cannot_open_url" dialog action is handled. Every other tag is ignored.
        if (tag == "cannot_open_url") {
            clipboardManager().setPrimaryClip(ClipData.newPlainText("", copiedText))
        }
    }

    override fun openFaq(key: String?) {
        mainViewModel.openFaq(key)
    }

    override fun provideBalanceTopUpComponent() = activityComponent.balanceTopUpComponent()

    override fun observeEvents() = mainViewModel.events()

    override fun provideOrdersComponent() =
        activityComponent.ordersComponent()

    override fun provideActiveShiftComponent() =
        activityComponent.activeShiftComponent()

    override fun provideHistoryComponent() = activityComponent.historyComponent()

    override fun provideDocumentsComponent() = activityComponent.documentsComponent()

    override fun provideEarningsComponent() = activityComponent.earningsComponent()

    override fun faqState() =
        mainViewModel.faqState()

    override fun provideLoginComponent() = activityComponent.loginComponent()

    override fun provideMapComponent() = activityComponent.mapComponent()

    override fun provideNotificationsComponent() = activityComponent.notificationsComponent()

    override fun provideProfileComponent() = activityComponent.profileComponent()

    override fun provideCodeVerificationComponent() = activityComponent.codeVerificationComponent()

    override fun provideWalletComponent() = activityComponent.walletComponent()

    override fun providePhotoComponent() = activityComponent.photoComponent()

    override fun provideRatingComponent() = activityComponent.ratingComponent()

    override fun provideShiftSelectionComponent() = activityComponent.shiftSelectionComponent()

    override fun provideSupportComponent() = activityComponent.supportComponent()

    override fun provideScheduleComponent() = activityComponent.scheduleComponent()

    override fun provideSettingsComponent() = activityComponent.settingsComponent()

    private fun createViewModelFactory() = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // ViewModelProvider calls this only when its store holds no instance of the class, so
            // one instance survives configuration changes. MainViewModel comes from the activity
            // component, and an unlisted class throws.
            return when (modelClass) {
                MainViewModel::class.java -> activityComponent.mainViewModel() as T
                DialogFragmentViewModel::class.java -> DialogFragmentViewModel() as T
                else -> {
                    throw IllegalArgumentException("Bad ViewModel class: <$modelClass>")
                }
            }
        }
    }

    private fun initializeTabBar(savedInstanceState: Bundle?) {
        binding.content.tabBarView.adapter = tabBarAdapter
        // API 33 and later use the typed getParcelable, while older releases need the deprecated
        // untyped overload.
        val restoredState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState?.getParcelable(
                TAB_BAR_REPOSITORY_STATE_KEY,
                NavigationTabBarModeRepositorySavedState::class.java,
            )
        } else {
            @Suppress("DEPRECATION")
            savedInstanceState?.getParcelable<NavigationTabBarModeRepositorySavedState>(TAB_BAR_REPOSITORY_STATE_KEY)
        }
        // Restored before modes() is read, so collectors start from the saved mode instead of the
        // default.
        if (restoredState != null) {
            activityComponent.tabBarModeRepository().restoreState(
                restoredState,
            )
        }
        val tabBarModes = activityComponent.tabBarModeRepository().modes()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                tabBarModes.collect { tabMode ->
                    when (tabMode) {
                        is TabBarMode.HiddenTabBarMode -> {
                            binding.content.tabBarView.isVisible = false
                        }

                        is TabBarMode.VisibleTabBarMode -> {
                            binding.content.tabBarView.isVisible = true
                            // indexOf gives -1 when the tab is not among the adapter's tabs.
                            val index = tabBarAdapter.tabs().indexOf(tabMode.tab)
                            binding.content.tabBarView.selectIndex(index)
                        }
                    }
                }
            }
        }
        // Only a Success result changes the badge. Loading and error states leave the previous
        // badge in place.
        lifecycleScope.launch {
            faqState().flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { state ->
                if (state is LoadResult.Success) {
                    updateTabBarBadge(state.data.hasNotification)
                }
            }
        }
    }

    private fun launchActivityScopedTasks() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The block reruns on every resume, so start is called each time the activity
                // returns to RESUMED, not once.
                val activityScopedTasks = activityComponent.activityScopedTasks()
                activityScopedTasks.start(permissionLauncher, this@MainActivity, application as MainApplication)
            }
        }
    }

    private fun findTopFragment(): Fragment? {
        // This is the last matching fragment in the manager's list. Dialogs are excluded so that a
        // dialog over a screen does not change the tab bar. It returns null when nothing matches.
        return supportFragmentManager.fragments.findLast {
            it.view != null && it !is DialogFragment
        }
    }

    private fun onFragmentChanged() {
        val fragment = findTopFragment()

        // With no top fragment the current tab bar mode is kept.
        fragment?.let { onNewTopFragment(it) }
    }

    private fun onNewTopFragment(topFragment: Fragment) {
        // Matching is by fragment tag. Any screen whose tag is not a TabBarRootScreenType hides
        // the tab bar.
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
            activityComponent.tabBarModeRepository()
                .setMode(mode)
        }
    }

    private fun selectTab(tab: NavigationTabBarTab) {
        val currentFragmentTag = findTopFragment()?.tag
        val currentTab =
            (activityComponent.tabBarModeRepository().currentMode() as? TabBarMode.VisibleTabBarMode)?.tab

        // The click is reported only when both the current screen and a visible tab are known, but
        // the tab switch always happens.
        if (currentFragmentTag != null && currentTab != null) {
            mainViewModel.onTabClicked(tab, currentFragmentTag, currentTab)
        }

        activityComponent.tabNavigator().switchTab(tab)
    }

    override fun finishAndRemoveTask() {
        // In this class, only this path stops the keep-alive service. A plain finish or back
        // navigation leaves it running.
        stopKeepAliveService()
        super.finishAndRemoveTask()
    }

    private fun stopKeepAliveService() {
        stopKeepAppAliveService(applicationContext)
    }

    override fun onBackPressed() {
        // A top fragment that is not a BackPressHandler counts as NOT_CONSUMED, which falls
        // through to navigator.back().
        when ((findTopFragment() as? BackPressHandler)?.handleBackPress() ?: BackPressHandler.BackPressResult.NOT_CONSUMED) {
            BackPressHandler.BackPressResult.NOT_CONSUMED -> {
                navigator.back()
            }
            BackPressHandler.BackPressResult.CONSUMED -> {
                // do nothing
            }
        }
    }

    private fun updateTabBarBadge(hasUnreadMessages: Boolean) {
        binding.content.tabBarView.setBadge(
            tabBarAdapter.badgeTabIndex(),
            if (hasUnreadMessages) {
                // The badge is shown without a count, as a plain unread marker on the adapter's
                // badge tab.
                BadgeState.Number.create()
            } else {
                BadgeState.Hidden
            },
        )
    }

    private fun startForegroundServiceIfNeeded() {
        if (appSettings.shouldStartForegroundService()) {
            startKeepAppAliveService(application as MainApplication)
            // A custom RUM action is recorded each time the service is started.
            x2.b_2.b().d(RumActionType.CUSTOM, "foreground_service_start", emptyMap())
        }
    }

    private companion object {

        private const val TAB_BAR_REPOSITORY_STATE_KEY = "tab_bar_repository_state"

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
                MainApplication.appComponent(),
                activity.sessionState,
                navigationViewModel,
            )
        }

        private fun provideAlertManager(activityComponent: ActivityComponent): AlertManager {
            return activityComponent.alertManager()
        }

        private fun provideTabBarAdapter(activity: MainActivity): NavigationTabBarAdapter {
            return NavigationTabBarAdapter(activity) { selectedTab ->
                activity.selectTab(selectedTab)
            }
        }

        private fun provideMapKit(activity: MainActivity): MapKit? {
            // A failure is tracked, logged twice and turned into null, so the activity keeps
            // working without map lifecycle calls. Note that this touches analytics and therefore
            // builds activityComponent.
            return runCatching {
                MapKitFactory.getInstance()
            }.onFailure { exception ->
                activity.analytics.trackError(exception)
                Log.e("MainActivity", "", exception)
                activity.logger.error(exception)
            }.getOrNull()
        }

        private fun onPermissionResult(it: ActivityResult) { }

        private fun provideAnalytics(activityComponent: ActivityComponent): AnalyticsEventSink {
            return activityComponent.analyticsEventSink()
        }

        private fun provideNavigator(activityComponent: ActivityComponent): AppNavigatorImpl {
            return activityComponent.appNavigator()
        }

        private fun provideAppSettings(activity: MainActivity): KeepAppAliveStartModeConfig {
            // Decides whether onResume starts the keep-alive service.
            return activity.activityComponent.keepAppAliveStartModeConfig()
        }
    }
}
