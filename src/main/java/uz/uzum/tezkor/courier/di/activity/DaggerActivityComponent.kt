/*
 * Factory.create checks its arguments and builds ActivityComponentImpl with a new instance of
 * every module. Each call therefore yields a graph with its own cached objects over the shared
 * application graph. Each binding inside is a provider. DoubleCheck ones build their object on the
 * first get and return that object afterwards. Plain ones call their module again on every get.
 * The member getters mostly assemble a fresh dependency bundle on each read around the cached
 * navigator and plugins, which are the state the activity's screens share. A cached binding's
 * first get also builds the cached bindings it reads. For example, the first activityScopedTasks
 * read creates the orders, debug, auth and shift-offer plugins.
 */
package uz.uzum.tezkor.courier.di.activity

import app.balance.screen.BalanceScreenComponent
import app.courier.component.CourierComponent
import app.courier.settings.DialerLauncher
import app.courier.settings.ExternalAppLaunchRequestInteractor
import app.courier.settings.ExternalAppsActivityPlugin
import app.courier.settings.MapLauncher
import app.courier.settings.UrlLauncher
import app.resources4.IntentHandler
import app.resources4.NavigationComponent
import app.shift.offer.ShiftOfferComponent
import app.shift.offer.ShiftOfferPlugin
import belsaria.BelsaRiaPromoDependencies
import belsaria.BelsaRiaTrackingDependencies
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import courier.analytics.CourierDependencies
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider
import debug.DebugActivityPlugin
import di.ShiftSelectionV2ScreenDependencies
import entry.EntryPointIntentHandler
import fentenor.FenteNorComponent
import logging.LoggingStore
import logistics.LogisticsCouriersApiProvider
import notifications.NotificationsFeature
import orders.di.OrdersComponent
import orders.di.OrdersFeatureDependencies
import securestorage.SecureStorage
import session.SessionStore
import shiftschedule.ShiftScheduleDependencies
import shiftselection.ShiftSelectionPluginDependencies
import supportchat.SupportChatComponent
import supportchat.SupportChatComponentDependencies
import uitest.UiTestInitializerActivityPlugin
import uitest.UiTestNavigator
import uz.uzum.tezkor.courier.MainViewModel
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.analytics.TabBarTracker
import uz.uzum.tezkor.courier.balance_top_up.BalanceTopUpDependencies
import uz.uzum.tezkor.courier.di.application.ApplicationComponent
import uz.uzum.tezkor.courier.di.application.CiceroneModule
import uz.uzum.tezkor.courier.domain.ActivityScopedTasks
import uz.uzum.tezkor.courier.domain.BaseUrlProviderImpl
import uz.uzum.tezkor.courier.domain.KeepAppAliveStartModeConfig
import uz.uzum.tezkor.courier.domain.LongValue
import uz.uzum.tezkor.courier.domain.OrderDisposalConfig
import uz.uzum.tezkor.courier.domain.StartAndStopKeepAppAliveServiceUsecase
import uz.uzum.tezkor.courier.domain.SupportContactsImpl
import uz.uzum.tezkor.courier.domain.ValueOverrideRegistry
import uz.uzum.tezkor.courier.CashTrainingVideoProvider
import uz.uzum.tezkor.courier.LegalLinksProvider
import uz.uzum.tezkor.courier.navigation.AppNavigatorImpl
import uz.uzum.tezkor.courier.navigation.BalanceBelsaRiaFlowLauncherAdapter
import uz.uzum.tezkor.courier.navigation.ProfileBelsaRiaFlowLauncherAdapter
import uz.uzum.tezkor.courier.navigation.DialogFragmentViewModel
import uz.uzum.tezkor.courier.navigation.NavigationManager
import uz.uzum.tezkor.courier.navigation.NavigationManagerWrapper
import uz.uzum.tezkor.courier.navigation.NavigationTabBarModeRepository
import uz.uzum.tezkor.courier.profile_screen.data.faq.GetFaqUseCase
import uz.uzum.tezkor.courier.profile_screen.data.faq.SendFaqProgressUseCase
import uz.uzum.tezkor.courier.shift_selection.ShiftSelectionDependencies

/**
 * The activity graph, written in the form Dagger generates for ActivityComponent (in Kotlin: the
 * factory binds the value class LongValue, which Java can't name): the application graph's
 * members are read through ApplicationComponent, the activity's own bindings come from the
 * di/activity modules. Bindings of @ActivityScope classes, and the one Cicerone, navigator and
 * feature plugins whose state the activity shares, are kept once per graph.
 */
@DaggerGenerated
internal class DaggerActivityComponent private constructor() {

    /**
     * Keeps no state: the whole graph is assembled in create.
     */
    private class Factory : ActivityComponent.Factory {
        /**
         * activitySession and the dialog request repository are bound as given; the provider
         * lambdas below capture them.
         */
        override fun create(
            applicationComponent: ApplicationComponent,
            activitySession: LongValue,
            dialogFragmentRequestRepository: DialogFragmentViewModel,
        ): ActivityComponent {
            // Fails with NullPointerException here if either argument is null, e.g. from Java
            // code, instead of at the first provider that reads it.
            Preconditions.checkNotNull(applicationComponent)
            Preconditions.checkNotNull(dialogFragmentRequestRepository)
            // Every module is created anew for each graph. Together with the DoubleCheck
            // providers, this means two create calls never share a cached Cicerone, navigator or
            // plugin.
            return ActivityComponentImpl(
                CiceroneModule(), NavigationModule(), EntryPointModule(), UiTestModule(),
                ExternalAppsActivityModule(), CouriersApiModule(), ShiftScheduleModule(),
                ShiftSelectionModule(), ShiftSelectionDependenciesModule(), SupportChatActivityModule(),
                SupportChatPluginModule(), SupportModule(), RalmeFenActivityModule(), InAppUpdateModule(),
                DebugActivityModule(), OrdersActivityModule(), BannerActivityModule(), TranslateModule(),
                AuthModule(), AuthModule2(), applicationComponent, activitySession,
                dialogFragmentRequestRepository,
            )
        }
    }

    /**
     * Parameters without val are read only by the provider initializers below, whose lambdas
     * capture them; those with val are also read by the member getters. Inside those initializers,
     * activitySession means this LongValue parameter, which shadows the member property of the
     * same name.
     */
    private class ActivityComponentImpl(
        ciceroneModule: CiceroneModule,
        navigationModule: NavigationModule,
        entryPointModule: EntryPointModule,
        uiTestModule: UiTestModule,
        private val externalAppsActivityModule: ExternalAppsActivityModule,
        private val couriersApiModule: CouriersApiModule,
        private val shiftScheduleModule: ShiftScheduleModule,
        private val shiftSelectionModule: ShiftSelectionModule,
        private val shiftSelectionDependenciesModule: ShiftSelectionDependenciesModule,
        private val supportChatActivityModule: SupportChatActivityModule,
        private val supportChatPluginModule: SupportChatPluginModule,
        private val supportModule: SupportModule,
        private val ralmeFenActivityModule: RalmeFenActivityModule,
        inAppUpdateModule: InAppUpdateModule,
        debugActivityModule: DebugActivityModule,
        private val ordersActivityModule: OrdersActivityModule,
        private val bannerActivityModule: BannerActivityModule,
        private val translateModule: TranslateModule,
        authModule: AuthModule,
        private val authModule2: AuthModule2,
        private val applicationComponent: ApplicationComponent,
        activitySession: LongValue,
        dialogFragmentRequestRepository: DialogFragmentViewModel,
    ) : ActivityComponent {

        /**
         * These four helpers ask the application graph on every call and cache nothing. A null
         * from it fails with NullPointerException.
         */
        private fun context() = Preconditions.checkNotNullFromComponent(applicationComponent.context())

        private fun configSnapshot() = Preconditions.checkNotNullFromComponent(applicationComponent.configSnapshot())

        private fun logisticsCouriersApi() = Preconditions.checkNotNullFromComponent(applicationComponent.logisticsCouriersApi())

        private fun analyticsEventSink() = Preconditions.checkNotNullFromComponent(applicationComponent.analyticsEventSink())

        // One Cicerone per activity: the router the navigator drives and the holder the activity
        // sets its navigator on must be the same pair.
        private val ciceroneProvider: Provider<Cicerone<Router>> =
            DoubleCheck.provider<_>(Provider { ciceroneModule.provideCicerone() })

        /**
         * Not cached, but it always reads the one cached Cicerone. So every router handed out
         * belongs to the same pair as the holder from navigatorHolderProvider.
         */
        private val routerProvider: Provider<Router> =
            Provider { navigationModule.provideCiceroneRouter(ciceroneProvider.get()) }

        /**
         * navigatorHolder returns this holder. A holder from another Cicerone would not pass this
         * graph's router commands to the activity's navigator.
         */
        private val navigatorHolderProvider: Provider<NavigatorHolder> =
            Provider { ciceroneModule.provideRouter(ciceroneProvider.get()) }

        /**
         * One AppNavigatorImpl per graph, built on the first get from a router, the config
         * snapshot and the dialog request repository. Every NavigationManager below is made over
         * it, and navigationStateHolder returns it, so both reach the same navigator.
         */
        private val appNavigatorImplProvider: Provider<AppNavigatorImpl> = DoubleCheck.provider<_>(Provider {
            AppNavigatorImpl(routerProvider.get(), configSnapshot(), dialogFragmentRequestRepository)
        })

        /**
         * Not cached: the module is asked again on each get, always over the single
         * AppNavigatorImpl. Members that give one manager to several adapters read it once into a
         * local.
         */
        private val navigationManagerProvider: Provider<NavigationManager> =
            Provider { navigationModule.provideNavigationManager(appNavigatorImplProvider.get()) }

        /**
         * Cached, so the orders screens' NavigationTabBarAdapter and navigationTabBarRepository
         * work on the same repository.
         */
        private val navigationTabBarModeRepositoryProvider: Provider<NavigationTabBarModeRepository> =
            DoubleCheck.provider<_>(Provider { NavigationTabBarModeRepository() })

        /**
         * The UI-test plugin, cached. Its dependencies are built once from the context, an
         * AuthHandler over the auth repository, and a config over BaseUrlProviderImpl. Three
         * bindings read this one instance: the external-apps interceptor, the entry point's
         * permissions adapter and the extra start handlers.
         */
        private val uiTestInitializerActivityPluginProvider: Provider<UiTestInitializerActivityPlugin> = DoubleCheck.provider<_>(Provider {
            uiTestModule.provideUiTestActivityPlugin(
                applicationComponent.uiTestInitializerApplicationPlugin(),
                uiTestModule.provideUiTestActivityDependencies(
                    context(), AuthHandler(applicationComponent.authRepository()),
                    uiTestModule.provideUiTestConfig(BaseUrlProviderImpl(applicationComponent.baseUrl(), applicationComponent.getSelectedBaseUrlUsecase())),
                ),
            )
        })

        /**
         * Cached external-apps plugin. It is built with the UI-test plugin's interceptor, so a
         * UI-test run can keep apps from opening. The URL, dialer and map launchers below are all
         * taken from this one instance.
         */
        private val externalAppsActivityPluginProvider: Provider<ExternalAppsActivityPlugin> = DoubleCheck.provider<_>(Provider {
            externalAppsActivityModule.createExternalAppsActivityPlugin(
                applicationComponent.externalAppsApplicationPlugin(),
                externalAppsActivityModule.createExternalAppsDependencies(
                    context(),
                    externalAppsActivityModule.provideUiTestExternalAppsLauncherInterceptor(
                        uiTestModule.provideUiTestEvents(uiTestInitializerActivityPluginProvider.get())
                    ),
                    configSnapshot(),
                ),
            )
        })

        /**
         * Each get asks the module again, but always from the cached plugin. The same holds for
         * the dialer and map launchers.
         */
        private val urlLauncherProvider: Provider<UrlLauncher> =
            Provider { externalAppsActivityModule.provideExternalAppsPackageChecker(externalAppsActivityPluginProvider.get()) }

        private val dialerLauncherProvider: Provider<DialerLauncher> =
            Provider { externalAppsActivityModule.provideExternalAppsNavigator(externalAppsActivityPluginProvider.get()) }

        private val mapLauncherProvider: Provider<MapLauncher> =
            Provider { externalAppsActivityModule.provideExternalAppsLinkHandler(externalAppsActivityPluginProvider.get()) }

        // The entry-point plugin keeps the pending destination: one per activity.
        private val navigationComponentProvider: Provider<NavigationComponent> = DoubleCheck.provider<_>(Provider {
            // The entry-point dependencies, assembled once on the first get. They are strings,
            // support contacts, config, the UI-test permission answers, auth state, a navigation
            // manager, analytics and the URL launcher.
            entryPointModule.provideEntryPointPlugin(
                entryPointModule.provideEntryPointDependencies(
                    context(), ResourceStringProvider(context()),
                    SupportConfigAdapter(configSnapshot(), supportConfig()), configSnapshot(),
                    PermissionsDebugAdapter(uiTestModule.provideUiTestPermissions(uiTestInitializerActivityPluginProvider.get())),
                    AuthStateAdapter(applicationComponent.authRepository()),
                    NavigationManagerWrapper(navigationManagerProvider.get()), analyticsEventSink(),
                    urlLauncherProvider.get(),
                )
            )
        })

        /**
         * Drawn from the cached entry-point plugin on each get. So the MainViewModel, the start
         * handlers, the UI-test navigator, banner deep links and the auth screens all go through
         * one plugin.
         */
        private val intentHandlerProvider: Provider<IntentHandler> =
            Provider { entryPointModule.provideEntryPoint(navigationComponentProvider.get()) }

        /**
         * Not cached: each get makes a new adapter over the entry point. MainViewModel keeps the
         * one it received when it was created.
         */
        private val uiTestNavigatorProvider: Provider<UiTestNavigator> =
            Provider { uiTestModule.provideUiTestAdapter(UiTestEntryPointAdapter(intentHandlerProvider.get())) }

        /**
         * Cached support-chat plugin; supportChatPluginProvider and the support screen's navigator
         * both draw from it.
         */
        private val supportChatComponentProvider: Provider<SupportChatComponent> = DoubleCheck.provider<_>(Provider {
            supportChatActivityModule.createSupportChatActivityPlugin(applicationComponent.supportChatApplicationPlugin())
        })

        /**
         * Cached shift-offer plugin. Its registry goes to ActivityScopedTasks, its handler to the
         * orders screens and its dependencies to profileFeature, all from this instance.
         */
        private val shiftOfferPluginProvider: Provider<ShiftOfferPlugin> = DoubleCheck.provider<_>(Provider {
            ralmeFenActivityModule.provideRalmeFenActivityPlugin(applicationComponent.shiftOfferPluginBase())
        })

        // The orders plugin keeps the activity's order state: one per activity.
        private val ordersComponentProvider: Provider<OrdersComponent> = DoubleCheck.provider<_>(Provider {
            // Built once, with a new ValueOverrideRegistry that then lives as long as this plugin.
            ordersActivityModule.providePlugin(
                applicationComponent.ordersApplicationComponent(),
                ordersActivityModule.provideDependencies(
                    ShiftNavigatorAdapter(navigationManagerProvider.get()), ActivitySessionAdapter(activitySession),
                    ActivityScopeStorageAdapter(ValueOverrideRegistry()),
                ),
            )
        })

        /**
         * Not cached: each get makes a new handler set. The arguments come in this order: the
         * deep-link entry point, the orders plugin, then the UI-test plugin's handlers. Every part
         * comes from a cached plugin.
         */
        private val activityStartHandlersProvider: Provider<ActivityStartHandlers> = Provider {
            navigationModule.provideActivityStartHandlers(
                EntryPointIntentHandler(intentHandlerProvider.get()),
                ordersActivityModule.providePluginApi(ordersComponentProvider.get()),
                uiTestInitializerActivityPluginProvider.get().getHandlers(),
            )
        }

        /**
         * One MainViewModel per graph, built on the first get. mainViewModel returns this
         * instance, not one from a ViewModelStore. The two FAQ use cases are created here for it
         * alone.
         */
        private val mainViewModelProvider: Provider<MainViewModel> = DoubleCheck.provider<_>(Provider {
            MainViewModel(
                applicationComponent.authRepository(), intentHandlerProvider.get(),
                TabBarTracker(applicationComponent.firebaseRudderAnalytics()),
                activityStartHandlersProvider.get(), uiTestNavigatorProvider.get(),
                applicationComponent.courierEventFlows(), GetFaqUseCase(logisticsCouriersApi()),
                SendFaqProgressUseCase(logisticsCouriersApi()), logisticsCouriersApi(), configSnapshot(),
            )
        })

        /**
         * Cached debug plugin. Its controls go to the auth component and its feature to
         * ActivityScopedTasks, both from this instance.
         */
        private val debugActivityPluginProvider: Provider<DebugActivityPlugin> = DoubleCheck.provider<_>(Provider {
            debugActivityModule.provideDebugActivityPlugin(
                applicationComponent.debugApplicationPlugin(),
                debugActivityModule.provideDebugDependencies(
                    applicationComponent.retrofit(),
                    OtpRequestHandler(applicationComponent.phoneNumberSource()),
                    DebugBaseUrlRepositoryImpl(applicationComponent.getSelectedBaseUrlUsecase()),
                ),
            )
        })

        // The auth plugin's activity part keeps the sign-in state of the screens: one per activity.
        private val authActivityComponentProvider: Provider<auth.ActivityComponent> = DoubleCheck.provider<_>(Provider {
            // Built once, with an entry-point screen adapter over the intent handler and
            // navigation manager, and the debug controls. authDependencies and ActivityScopedTasks
            // both read this instance.
            authModule.provideActivityComponent(
                authModule.provideComponent(
                    applicationComponent.authApplicationComponent(),
                    EntryPointScreenAdapter(intentHandlerProvider.get(), navigationManagerProvider.get()),
                    debugActivityModule.provideDebugActivityControls(debugActivityPluginProvider.get()),
                )
            )
        })

        /**
         * Cached. The first get creates every plugin it reads that does not exist yet: orders,
         * debug, auth and shift offer. The in-app update plugin and its dependencies are made here
         * and nowhere else in this graph. The keep-alive use case takes ordersDomain, a new
         * KeepAppAliveStartModeConfig.
         */
        private val activityScopedTasksProvider: Provider<ActivityScopedTasks> = DoubleCheck.provider<_>(Provider {
            ActivityScopedTasks(
                ordersActivityModule.provideRouter(ordersComponentProvider.get()),
                debugActivityModule.provideDebugActivityFeature(debugActivityPluginProvider.get()),
                inAppUpdateModule.provideInAppUpdateController(
                    inAppUpdateModule.provideInAppUpdatePlugin(
                        inAppUpdateModule.provideInAppUpdateDependencies(configSnapshot(), analyticsEventSink())
                    )
                ),
                authModule.provideViewLifecycleScope(authActivityComponentProvider.get()),
                StartAndStopKeepAppAliveServiceUsecase(applicationComponent.flowSource(), ordersDomain),
                ralmeFenActivityModule.provideRalmeFenRegistry(shiftOfferPluginProvider.get()),
            )
        })

        // The refill flow's plugin: one per activity, its launcher shared by the balance and profile.
        private val belsaRiaActivityPluginProvider: Provider<belsaria.BelsaRiaActivityPlugin> = DoubleCheck.provider<_>(Provider {
            // The module is made inside the cached lambda, so this runs once per graph.
            // bannerFeature and ratingFeature both wrap this plugin's flowLauncher.
            val module = BelsaRiaActivityModule()
            module.createBelsaRiaActivityPlugin(
                module.provideBelsaRiaDependencies(
                    applicationComponent.logisticsBillingApi(), context(), BelsaRiaNavigatorImpl(navigationManagerProvider.get()),
                )
            )
        })

        /**
         * Not cached: each call makes new support contacts over the config snapshot. It is used by
         * the entry point and the support screen.
         */
        private fun supportConfig() = SupportContactsImpl(
            OrderDisposalConfig(configSnapshot()), configSnapshot(),
            applicationComponent.supportChatApplicationPlugin().embeddedConfig,
        )

        /**
         * Each read builds a new banner plugin and a new dependency bundle. The orders plugin,
         * navigator, tab-bar repository, launchers and other plugins inside are the cached ones.
         */
        override val activitySession: OrdersFeatureDependencies
            get() {
                // Read once, so the shift and disposal adapters drive the same manager.
                val navigationManager = navigationManagerProvider.get()
                // Banner deep links go through the entry-point intent handler.
                val bannerFeature = bannerActivityModule.createBannerActivityPlugin(
                    bannerActivityModule.createBannerActivityPluginDependencies(
                        logisticsCouriersApi(), BannerDeeplinkHandler(intentHandlerProvider.get()), analyticsEventSink(),
                    )
                )
                return ordersActivityModule.provideScreenDependencies(
                    ordersComponentProvider.get(), ShiftNavigatorAdapter(navigationManager),
                    DisposalNavigatorAdapter(navigationManager), applicationComponent.courierOrdersApi(),
                    logisticsCouriersApi(), context(), OrderDisposalConfigAdapter(OrderDisposalConfig(configSnapshot())),
                    configSnapshot(), analyticsEventSink(), urlLauncherProvider.get(),
                    OrdersSupportRepositoryAdapter(applicationComponent.supportChatApplicationPlugin().unreadMessagesRepository),
                    OrdersBannerLoaderAdapter(bannerActivityModule.provideBannerLoader(bannerFeature)),
                    NavigationTabBarAdapter(navigationTabBarModeRepositoryProvider.get()),
                    dialerLauncherProvider.get(), mapLauncherProvider.get(),
                    externalAppsActivityModule.provideExternalAppsAnalytics(externalAppsActivityPluginProvider.get()),
                    OrdersPostponedShiftOfferControllerAdapter(ralmeFenActivityModule.provideRalmeFenHandler(shiftOfferPluginProvider.get())),
                    RalmeFenAdapter(applicationComponent.shiftEventFeed()),
                    externalAppsActivityModule.provideExternalAppsIntentFactory(externalAppsActivityPluginProvider.get()),
                    translateModule.provideTranslateUseCase(applicationComponent.translateApi()),
                )
            }

        /**
         * A new SessionStore on every read; a caller that needs one across reads must keep it
         * itself.
         */
        override val sessionStore: SessionStore
            get() = SessionStore()

        /**
         * A new config over the config snapshot on each read; ActivityScopedTasks takes the one
         * current at its creation.
         */
        override val ordersDomain: KeepAppAliveStartModeConfig
            get() = KeepAppAliveStartModeConfig(configSnapshot())

        /**
         * Fails with NullPointerException if the module returns null.
         */
        override val paymentsFeature: LogisticsCouriersApiProvider
            get() = Preconditions.checkNotNullFromProvides(couriersApiModule.provideCouriersApiProvider(logisticsCouriersApi()))

        override val notificationsFeature: NotificationsFeature
            get() = throw NotSupplied("NotificationsFeature", "no module of the activity graph binds it")

        /**
         * New tracking dependencies on each read; the refill plugin inside is the cached one.
         */
        override val deliveryFeature: BelsaRiaTrackingDependencies
            get() = BelsaRiaTrackingModule().provideBelsaRiaTracking(
                analyticsEventSink(), applicationComponent.logisticsBillingApi(), belsaRiaActivityPluginProvider.get(),
            )

        /**
         * Rebuilt on each read over the cached shift-offer plugin and the application graph's
         * flowWithFlag.
         */
        override val profileFeature: ShiftOfferComponent
            get() = ralmeFenActivityModule.provideRalmeFenDependencies(
                shiftOfferPluginProvider.get(), ShiftEventActiveOrdersAdapter(applicationComponent.flowWithFlag()),
            )

        /**
         * Also new on every read, like sessionStore.
         */
        override val secureStorage: SecureStorage
            get() = SecureStorage()

        override val balanceTopUpFeature: BalanceTopUpDependencies
            get() {
                // One manager for both adapters, so the navigator and its inner navigation adapter
                // drive the same manager.
                val navigationManager = navigationManagerProvider.get()
                return BalanceTopUpModule.provideBalanceTopUpDependencies(
                    analyticsEventSink(),
                    BalanceTopUpNavigatorAdapter(navigationManager, BalanceTopUpNavigationAdapter(navigationManager)),
                    applicationComponent.logisticsBillingApi(), configSnapshot(), mapLauncherProvider.get(),
                    logisticsCouriersApi(),
                )
            }

        /**
         * New schedule dependencies on each read, over a fresh navigation manager from the module.
         */
        override val shiftFeature: ShiftScheduleDependencies
            get() = shiftScheduleModule.provideShiftScheduleDependencies(
                logisticsCouriersApi(), ShiftScheduleNavigatorAdapter(navigationManagerProvider.get()),
                analyticsEventSink(), configSnapshot(),
            )

        override val timerFeature: BelsaRiaPromoDependencies
            get() {
                // As in balanceTopUpFeature, one manager for both adapters.
                val navigationManager = navigationManagerProvider.get()
                return BelsaRiaPromoActivityModule().provideBelsaRiaPromoDependencies(
                    BelsaRiaPromoNavigatorImpl(navigationManager, BalanceTopUpNavigationAdapter(navigationManager)),
                    analyticsEventSink(), configSnapshot(),
                )
            }

        /**
         * The storage of the cached external-apps plugin, asked from the module on each read.
         */
        override val dialogFeature: ExternalAppLaunchRequestInteractor
            get() = externalAppsActivityModule.provideExternalAppsStorage(externalAppsActivityPluginProvider.get())

        override val bannerFeature: CourierComponent
            get() {
                // As in balanceTopUpFeature, one manager for both adapters.
                val navigationManager = navigationManagerProvider.get()
                // A new BelsaRiaModule on each read. Its refill launcher wraps the cached refill
                // plugin's flowLauncher, the same one ratingFeature wraps.
                val module = BelsaRiaModule()
                return module.provideBelsaRiaDependencies(
                    applicationComponent.logisticsBillingApi(),
                    BalanceTopUpNavigator(navigationManager, BalanceTopUpNavigationAdapter(navigationManager)),
                    urlLauncherProvider.get(),
                    module.provideBelsaRiaFlowLauncher(BalanceBelsaRiaFlowLauncherAdapter(belsaRiaActivityPluginProvider.get().flowLauncher)),
                    CashConfigAdapter(CashTrainingVideoProvider(configSnapshot())), configSnapshot(), logisticsCouriersApi(),
                    analyticsEventSink(),
                )
            }

        override val ratingFeature: BalanceScreenComponent
            get() {
                // As in balanceTopUpFeature, one manager for both adapters.
                val navigationManager = navigationManagerProvider.get()
                val module = ProfileModule()
                // Profile dependencies, rebuilt on each read. They include the auth delegate,
                // navigation, app info, legal links over the cash training video config, and the
                // refill launcher that bannerFeature also wraps.
                return module.provideProfileDependencies(
                    module.provideProfileAuthDelegate(applicationComponent.authRepository()),
                    BalanceTopUpNavigatorImpl(navigationManager, BalanceTopUpNavigationAdapter(navigationManager)),
                    ProfileApplicationInfoAdapter(applicationComponent.appVersionProvider()), analyticsEventSink(),
                    module.provideProfileConfig(LegalLinksProvider(CashTrainingVideoProvider(configSnapshot()))),
                    configSnapshot(), logisticsCouriersApi(),
                    module.provideBelsaRiaFlowLauncher(ProfileBelsaRiaFlowLauncherAdapter(belsaRiaActivityPluginProvider.get().flowLauncher)),
                    ProfileSupportRepositoryAdapter(applicationComponent.supportChatApplicationPlugin().unreadMessagesRepository),
                    urlLauncherProvider.get(),
                )
            }

        /**
         * Read straight from the application graph each time.
         */
        override val analyticsReporter: AnalyticsEventSink
            get() = analyticsEventSink()

        /**
         * New dependencies on each read, over logisticsPhotoApi, a navigator adapter, the URL
         * launcher and the config.
         */
        override val analyticsStore: FenteNorComponent
            get() = FenteNorModule().provideFenteNorDependencies(
                applicationComponent.logisticsPhotoApi(), FenteNorNavigatorAdapter(navigationManagerProvider.get()),
                urlLauncherProvider.get(), configSnapshot(),
            )

        /**
         * The module's manager over the one AppNavigatorImpl; each read asks the module again.
         */
        override val navigationManager: NavigationManager
            get() = navigationManagerProvider.get()

        /**
         * The cached repository, the one the orders screens also use.
         */
        override val navigationTabBarRepository: NavigationTabBarModeRepository
            get() = navigationTabBarModeRepositoryProvider.get()

        override val activityScopedTasks: ActivityScopedTasks
            get() = activityScopedTasksProvider.get()

        /**
         * Also new on every read, like sessionStore.
         */
        override val loggingStore: LoggingStore
            get() = LoggingStore()

        /**
         * The one view model of this graph.
         */
        override val mainViewModel: MainViewModel
            get() = mainViewModelProvider.get()

        /**
         * The cached AppNavigatorImpl that every NavigationManager of this graph is built over.
         */
        override val navigationStateHolder: AppNavigatorImpl
            get() = appNavigatorImplProvider.get()

        override val shiftSelectionComponent: ShiftSelectionDependencies
            get() = shiftSelectionModule.provideShiftSelectionDependencies(
                ShiftSelectionNavigationAdapter(navigationManagerProvider.get()), analyticsEventSink(),
                logisticsCouriersApi(), configSnapshot(),
            )

        /**
         * Made by the same module call as shiftSelectionComponent, run again on each read; its
         * result serves as either type.
         */
        override val shiftSelectionV2Dependencies: ShiftSelectionV2ScreenDependencies
            get() = shiftSelectionModule.provideShiftSelectionDependencies(
                ShiftSelectionNavigationAdapter(navigationManagerProvider.get()), analyticsEventSink(),
                logisticsCouriersApi(), configSnapshot(),
            )

        /**
         * Built by a different module than the two members above, with its own navigator adapter
         * over the shared manager.
         */
        override val shiftSelectionDependencies: ShiftSelectionPluginDependencies
            get() = shiftSelectionDependenciesModule.provideShiftSelectionDependencies(
                analyticsEventSink(), configSnapshot(), logisticsCouriersApi(),
                ShiftSelectionNavigatorAdapter(navigationManagerProvider.get()),
            )

        /**
         * Taken from the cached support-chat plugin by the module on each read.
         */
        override val supportChatPluginProvider: SupportChatComponentDependencies
            get() = supportChatPluginModule.provideSupportChatPluginProvider(supportChatComponentProvider.get())

        /**
         * Returns the cached entry-point plugin itself.
         */
        override val configRepository: NavigationComponent
            get() = navigationComponentProvider.get()

        /**
         * Support screen dependencies, rebuilt on each read. They include a navigator over the
         * manager and the chat feature, a new supportConfig, the chat plugin's unread-messages
         * repository, and the URL and dialer launchers.
         */
        override val screenRouter: CourierDependencies
            get() = supportModule.provideSupportScreen(
                SupportScreenNavigatorImpl(
                    navigationManagerProvider.get(),
                    supportChatActivityModule.provideSupportChatFeature(supportChatComponentProvider.get()),
                ),
                analyticsEventSink(), supportModule.provideSupportConfig(supportConfig()), configSnapshot(),
                SupportScreenSupportChatRepositoryAdapter(applicationComponent.supportChatApplicationPlugin().unreadMessagesRepository),
                urlLauncherProvider.get(), dialerLauncherProvider.get(),
            )

        /**
         * The cached auth activity component, paired with
         * applicationComponent.retrofitWithoutAuth().
         */
        override val authDependencies: auth.AuthActivityDependenciesApi
            get() = authModule2.provideAuthDependencies(authActivityComponentProvider.get(), applicationComponent.retrofitWithoutAuth())

        /**
         * The holder of the one Cicerone; the router given to AppNavigatorImpl belongs to it.
         */
        override val navigatorHolder: NavigatorHolder
            get() = navigatorHolderProvider.get()

        /**
         * New payouts dependencies on each read, with NavigationCloseAdapter over the shared
         * manager.
         */
        override val payoutsDependencies: payouts.PayoutsComponentDependencies
            get() = PayoutsModule().providePayoutsDependencies(
                NavigationCloseAdapter(navigationManagerProvider.get()), analyticsEventSink(),
                applicationComponent.logisticsBillingApi(),
            )

        /**
         * New disposal dependencies on each read, called on DisposalModule itself rather than on
         * an instance.
         */
        override val disposalDependencies: disposal.DisposalEnvironment
            get() = DisposalModule.provideDisposalDependencies(
                context(), DisposalNavigatorAdapter(navigationManagerProvider.get()), analyticsEventSink(),
                configSnapshot(), ApplicationIdInfoImpl(applicationComponent.appVersionProvider()),
                applicationComponent.courierOrdersApi(), logisticsCouriersApi(),
            )
    }

    /**
     * Thrown by a member whose binding the activity graph can't build yet: the module named is not
     * part of the build (build/not-yet-built.txt).
     */
    class NotSupplied(binding: String, reason: String) :
        UnsupportedOperationException("$binding is not supplied by the activity graph: $reason")

    /**
     * factory() returns a new Factory on each call. Since Factory keeps nothing, any of them
     * builds the same kind of graph.
     */
    companion object {
        @JvmStatic
        fun factory(): ActivityComponent.Factory = Factory()
    }
}
