/*
 * Builds and caches the object graph behind the courier orders screen from one
 * OrdersFeatureDependencies, a ViewModelStore and the screen's OrdersScreenData. Apart from
 * stateHolder, each cached object is a lazy property whose initializer calls a companion create
 * function with the component itself, and several of those functions read other lazies, so the
 * first read of a property builds whatever it depends on, once per component. The OrdersViewModel
 * comes from ViewModelProvider with OrdersViewModelFactory, which pulls its constructor arguments
 * from the same lazies. Inner classes implement the dependency interfaces of nested features by
 * forwarding each member to those cached objects or to the upstream dependencies. The provide
 * functions expose these inner components, the view model and two upstream objects.
 */
package uz.uzum.tezkor.courier.orders.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.analytics2.AnalyticsEventSender
import app.component.AppComponent
import app.courier.api.CourierOrdersApi
import app.courier.home.ConfigSnapshot
import app.courier.order.CourierComponent
import app.courier.orderoffer.LocationFlowProvider
import app.courier.orderoffer.ShouldEnableLocationFlowProvider
import app.courier.settings.DialerLauncher
import app.courier.settings.ExternalAppsAnalytics
import app.courier.settings.MapLauncher
import app.courier.settings.TranslatorLauncher
import app.courier.settings.UrlLauncher
import app.datetime.RelativeDateFormatter
import app.dependencies.CourierDependencies
import app.order.stage.AnalyticsDependencies
import money.currency.CurrencyResources
import money.currency.MoneyFormatter
import orderevents.plugin.EventStateProvider
import orderstage.OrderStageDependencies
import orders.details.OrderDetailsDependencies
import orders.di.FlowSource
import orders.di.OrdersFeatureDependencies
import orders.di.PreferenceSaver
import orders.di.VisibilityUpdater
import disposal.DisposalNavigator
import orders.dispose.DisposeDependencies
import orders.route.RouteDependencies
import shift.ShiftActivationDependencies
import uz.uzum.tezkor.common.flow.IntervalProvider
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.location.CoordinateProvider
import uz.uzum.tezkor.courier.orders.analytics.OrdersActivatedShiftAnalytics
import uz.uzum.tezkor.courier.orders.dispose.domain.DisposeStateStore
import uz.uzum.tezkor.courier.orders.domain.GetCourierActionUseCase
import uz.uzum.tezkor.courier.orders.domain.OrderScreenStateMapper
import uz.uzum.tezkor.courier.orders.domain.OrderStageInteractor
import uz.uzum.tezkor.courier.orders.domain.OrderStateHolder
import uz.uzum.tezkor.courier.orders.domain.OrdersCountStore
import uz.uzum.tezkor.courier.orders.domain.OrdersTranslationConfig
import uz.uzum.tezkor.courier.orders.presentation.ContextOrderLabelProvider
import uz.uzum.tezkor.courier.orders.presentation.OrdersNavigatorAdapter
import uz.uzum.tezkor.courier.orders.presentation.OrdersScreenData
import uz.uzum.tezkor.courier.orders.presentation.OrdersViewModel
import uz.uzum.tezkor.courier.orders.presentation.ReturnToStartPointNavigatorImpl
import uz.uzum.tezkor.courier.orders.returntostartpoint.ReturnToStartPointDependencies
import uz.uzum.tezkor.courier.orders.shiftpause.ShiftPauseDependencies
import uz.uzum.tezkor.courier.translate.TranslateUseCase
import shiftactions.ShiftScreenActions
import uz.uzum.tezkor.courier.orders.atcustomer.OrderStageAtCustomerConfig
import uz.uzum.tezkor.courier.orders.lannoza.LannoZaBannerLoader
import uz.uzum.tezkor.courier.orders.noorders.NoActiveOrdersBannerLoader
import uz.uzum.tezkor.courier.orders.onwaytocustomer.OrderStageOnWayToCustomerConfig
import uz.uzum.tezkor.courier.orders.returntostartpoint.ReturnToStartPointImageBinder

/**
 * dependencies is kept as a property and is the upstream source that the create functions, the
 * inner components and the factory all read; viewModelStore and screenData are plain constructor
 * parameters used only by the viewModel lazy, which captures them in its initializer.
 */
class OrdersComponent2(

    private val dependencies: OrdersFeatureDependencies,

    viewModelStore: ViewModelStore,

    screenData: OrdersScreenData

) {

    /**
     * Built eagerly when the component is constructed, unlike every lazy below, and read only by
     * the view model factory through accessStateHolder, so reading it never triggers other
     * construction.
     */
    private val stateHolder = RelativeDateFormatter()


    /**
     * The DisposeStateStore handed to OrdersViewModel; only the factory reads it, so the
     * SharedPreferences lookup happens when the view model is first built, not at construction.
     * Kotlin's default lazy is synchronized, so concurrent first reads of this or any other lazy
     * here still build it once.
     */
    private val disposalStorage by lazy {
        createDisposalStorage(this)
    }


    /**
     * Not built here: the create function returns the instance already held by
     * dependencies.ordersComponent, so the lazy only defers that lookup and pins the result for
     * this component. OrderStageInteractor and OrdersViewModel both receive this same object.
     */
    private val domainUseCase by lazy {
        createDomainUseCase(this)
    }

    /**
     * Has no access function; its only reader is createOrderStageInteractor, which passes it to
     * OrderStageInteractor.
     */
    private val profileRepository by lazy {
        createProfileRepository(this)
    }

    /**
     * Taken from dependencies.ordersComponent as a ShouldEnableLocationFlowProvider; only the view
     * model factory reads it.
     */
    private val coreRepository by lazy {
        createCoreRepository(this)
    }

    private val locationFlowProvider by lazy {
        createLocationFlowProvider(this)
    }

    /**
     * One CoordinateProvider from dependencies.ordersComponent, returned by five inner components
     * (translation, order details, route, return and shift pause), so all of them see the same
     * instance.
     */
    private val locationTracker by lazy {
        createLocationTracker(this)
    }

    /**
     * Upstream preferences object, passed to the view model as a PreferenceSaver and read nowhere
     * else.
     */
    private val orderStatusSource by lazy {
        createOrderStatusSource(this)
    }

    /**
     * Upstream event state provider, read only by the view model factory.
     */
    private val couriersFeature by lazy {
        createCouriersFeature(this)
    }

    /**
     * The factory passes this alongside flowSourceOne and flowSourceTwo, which it reads straight
     * from dependencies instead of through a lazy.
     */
    private val actionSource by lazy {
        createActionSource(this)
    }

    /**
     * The single AnalyticsEventSender wrapping dependencies.analyticsEventSink; four inner
     * components expose this same object under different names (deliveryEvents, getDeliveryInfo,
     * analyticsEventSender, courierNavigator).
     */
    private val shiftRepository by lazy {
        createShiftRepository(this)
    }

    /**
     * CurrencyResources built from the upstream context; its only reader is createActionGateway.
     */
    private val dataStore by lazy {
        createDataStore(this)
    }

    /**
     * The MoneyFormatter; reading it forces dataStore first, and its only consumer is
     * OrderScreenStateMapper.
     */
    private val actionGateway by lazy {
        createActionGateway(this)
    }

    private val resourceProvider by lazy {
        createResourceProvider(this)
    }

    /**
     * Wraps dependencies.shiftConfigs; the order details and orders list components each wrap this
     * shared config in a per-read adapter.
     */
    private val translationConfig by lazy {
        createTranslationConfig(this)
    }


    /**
     * Wraps the same analytics sink as shiftRepository but is a separate object; only the view
     * model receives it.
     */
    private val analyticsTracker by lazy {
         createAnalyticsTracker(this)
    }

    /**
     * Building the OrderScreenStateMapper also builds actionGateway (and through it dataStore) and
     * resourceProvider if they have not been read yet.
     */
    private val orderInteractor by lazy {
        createOrderInteractor(this)
    }

    /**
     * OrdersNavigatorAdapter over dependencies.shiftScreenCallbacks; RouteComponent exposes it as
     * navigator, while the view model receives shiftScreenCallbacks directly rather than this
     * adapter.
     */
    private val screenStore by lazy {
        createScreenStore(this)
    }

    private val dataSourceProvider by lazy {
        createDataSourceProvider(this) //  ReturnToStartPointNavigatorImpl
    }

    private val courierActionUseCase by lazy {
        createCourierActionUseCase(this)
    }

    /**
     * Reading this builds the deepest chain here: courierOrdersApi from dependencies, then
     * orderInteractor, profileRepository and domainUseCase, each created on demand in that
     * argument order.
     */
    private val orderStageInteractor by lazy {
        createOrderStageInteractor(this)
    }

    /**
     * Resolved once per component and then returned as the cached reference. Every inner-component
     * member typed OrdersViewModel goes through this lazy, so the first such read, wherever it
     * happens, runs the whole factory chain.
     */
    private val viewModel by lazy {
        createViewModel(viewModelStore, this, screenData)            // ViewModelProviderFactory
    }


    /**
     * Each inner component is created on first request and reused after that; none has fields of
     * its own, and every getter re-reads its source through the companion access functions on each
     * call.
     */
    private val translationComponent by lazy {
        TranslationComponent()
    }

    private val deliveryComponent by lazy {
        DeliveryComponent()
    }

    private val baseComponent by lazy {
        BaseComponent()
    }

    private val shiftComponent by lazy {
        ShiftComponent()
    }

    private val analyticsComponent by lazy {
        AnalyticsComponent()
    }

    private val orderDetailsComponent by lazy {
        OrderDetailsComponent()
    }

    private val ordersListComponent by lazy {
        OrdersListComponent()
    }

    private val routeComponent by lazy {
        RouteComponent()
    }

    private val returnComponent by lazy {
        ReturnComponent()
    }

    private val shiftPauseComponent by lazy {
        ShiftPauseComponent()
    }


    /**
     * Each lazy has a create function its initializer calls with the component, and many also have
     * an access function that other code uses to read the lazy; as companion members they may read
     * the outer class's private properties through the instance passed in.
     */
    companion object {

        private fun accessStateHolder(
            a: OrdersComponent2
        ): RelativeDateFormatter {
            return a.stateHolder
        }


        private fun accessDisposalStorage(
            a: OrdersComponent2
        ): DisposeStateStore {
            return a.disposalStorage
        }

        private fun createDisposalStorage(
            a: OrdersComponent2
        ): DisposeStateStore {
            // Opens the app-private SharedPreferences named "disposal" from the upstream context;
            // each component gets its own DisposeStateStore, but preferences fetched by the same
            // name from the same context share one backing file, so stored data outlives this
            // component.
            return DisposeStateStore(
                a.dependencies.context.getSharedPreferences(
                    "disposal",
                    Context.MODE_PRIVATE
                )
            )
        }

        // domain
        private fun accessDomainUseCase(
            a: OrdersComponent2
        ): OrdersCountStore {
            return a.domainUseCase
        }

        private fun createDomainUseCase(
            a: OrdersComponent2
        ): OrdersCountStore {
            return a.dependencies.ordersComponent.orderRepository
        }

        private fun createProfileRepository(
            a: OrdersComponent2
        ): OrderStateHolder {
            return a.dependencies.ordersComponent.ordersUseCases
        }

        private fun accessCoreRepository(
            a: OrdersComponent2
        ): ShouldEnableLocationFlowProvider {
            return a.coreRepository
        }

        private fun createCoreRepository(
            a: OrdersComponent2
        ): ShouldEnableLocationFlowProvider {
            return a.dependencies.ordersComponent.locationFlowProvider
        }

        private fun createLocationFlowProvider(
            a: OrdersComponent2
        ): LocationFlowProvider {
            return a.dependencies.ordersComponent.translator.locationFlow
        }

        private fun accessLocationTracker(
            a: OrdersComponent2
        ): CoordinateProvider {
            return a.locationTracker
        }

        private fun createLocationTracker(
            a: OrdersComponent2
        ): CoordinateProvider {
            return a.dependencies.ordersComponent.locationTracker
        }

        private fun accessOrderStatusSource(
            a: OrdersComponent2
        ): PreferenceSaver {
            return a.orderStatusSource
        }

        private fun createOrderStatusSource(
            a: OrdersComponent2
        ): PreferenceSaver {
            return a.dependencies.ordersComponent.preferences
        }

        private fun accessCouriersFeature(
            a: OrdersComponent2
        ): EventStateProvider {
            return a.couriersFeature
        }

        private fun createCouriersFeature(
            a: OrdersComponent2
        ): EventStateProvider {
            return a.dependencies.ordersComponent.eventStateProvider
        }

        private fun accessActionSource(
            a: OrdersComponent2
        ): FlowSource {
            return a.actionSource
        }

        private fun createActionSource(
            a: OrdersComponent2
        ): FlowSource {
            return a.dependencies.ordersComponent.flowSource
        }

        private fun accessShiftRepository(
            a: OrdersComponent2
        ): AnalyticsEventSender {
            return a.shiftRepository
        }

        private fun createShiftRepository(
            a: OrdersComponent2
        ): AnalyticsEventSender {
            return AnalyticsEventSender(a.dependencies.analyticsEventSink)
        }

        private fun createDataStore(
            a: OrdersComponent2
        ): CurrencyResources {
            return CurrencyResources.create( a.dependencies.context )
        }

        private fun createActionGateway(
            a: OrdersComponent2
        ): MoneyFormatter {
            return MoneyFormatter(
                a.dataStore
            )
        }

        private fun accessResourceProvider(
            a: OrdersComponent2
        ): ContextOrderLabelProvider {
            return a.resourceProvider
        }

        private fun createResourceProvider(
            a: OrdersComponent2
        ): ContextOrderLabelProvider {
            return ContextOrderLabelProvider(
                a.dependencies.context,
            )
        }

        private fun accessTranslationConfig(
            a: OrdersComponent2
        ): OrdersTranslationConfig {
            return a.translationConfig
        }

        private fun createTranslationConfig(
            a: OrdersComponent2
        ): OrdersTranslationConfig {
            return OrdersTranslationConfig(
                a.dependencies.shiftConfigs
            )
        }

        private fun accessAnalyticsTracker(
            a: OrdersComponent2
        ): OrdersActivatedShiftAnalytics {
            return a.analyticsTracker
        }

        private fun createAnalyticsTracker(
            a: OrdersComponent2
        ): OrdersActivatedShiftAnalytics {
            return OrdersActivatedShiftAnalytics(
                analyticsReporter = a.dependencies.analyticsEventSink
            )
        }

        private fun createOrderInteractor(
            a: OrdersComponent2
        ): OrderScreenStateMapper {
            return OrderScreenStateMapper(
                a.actionGateway,
                a.resourceProvider,
            )
        }

        private fun accessScreenStore(
            a: OrdersComponent2
        ): OrdersNavigatorAdapter {
            return a.screenStore
        }

        private fun createScreenStore(
            a: OrdersComponent2
        ): OrdersNavigatorAdapter {
            return OrdersNavigatorAdapter(
                a.dependencies.shiftScreenCallbacks
            )
        }

        private fun createDataSourceProvider(
            a: OrdersComponent2
        ): ReturnToStartPointNavigatorImpl{
            return ReturnToStartPointNavigatorImpl(
                a.dependencies.shiftScreenCallbacks
            )
        }

        private fun accessCourierActionUseCase(
            a: OrdersComponent2
        ): GetCourierActionUseCase {
            return a.courierActionUseCase
        }

        /**
         * IntervalProvider.createProvider() is called once, because this use case is cached by its lazy.
         * All callers of courierActionUseCase share one interval provider.
         */
        private fun createCourierActionUseCase(
            a: OrdersComponent2
        ): GetCourierActionUseCase {
            return GetCourierActionUseCase(
                a.dependencies.courierOrdersApi,
                IntervalProvider.createProvider()
            )
        }

        private fun accessOrderStageInteractor(
            a: OrdersComponent2
        ): OrderStageInteractor {
            return a.orderStageInteractor
        }

        private fun createOrderStageInteractor(
            a: OrdersComponent2
        ): OrderStageInteractor {
            return OrderStageInteractor(
                a.dependencies.courierOrdersApi,
                a.orderInteractor,
                a.profileRepository,
                a.domainUseCase
            )
        }

        private fun accessViewModel(
            a: OrdersComponent2
        ): OrdersViewModel {
            return a.viewModel
        }

        private fun createViewModel(
            viewModelStore: ViewModelStore,
            ordersComponent: OrdersComponent2,
            ordersScreenData: OrdersScreenData
        ): OrdersViewModel {
            // ViewModelProvider returns the OrdersViewModel already held in viewModelStore when
            // there is one and calls OrdersViewModelFactory only when the store lacks it. So if
            // the store outlives an earlier component, the view model returned here was built from
            // that earlier component's objects, not from this one's lazies.
            return ViewModelProvider(
                viewModelStore,
                OrdersViewModelFactory(
                    ordersComponent,
                    ordersScreenData
                )
            ).get(OrdersViewModel::class.java)
        }

        /**
         * These access functions back the provide functions; reading one creates that inner
         * component on first use.
         */
        private fun accessBaseComponent(
            a: OrdersComponent2
        ): BaseComponent {
            return a.baseComponent
        }

        private fun accessDeliveryComponent(
            a: OrdersComponent2
        ): DeliveryComponent {
            return a.deliveryComponent
        }

        private fun accessShiftComponent(
            a: OrdersComponent2
        ): ShiftComponent {
            return a.shiftComponent
        }

        private fun accessTranslationComponent(
            a: OrdersComponent2
        ): TranslationComponent {
            return a.translationComponent
        }

        /**
         * Used by most inner-component getters and by the factory; it touches no lazy, so reading
         * it builds nothing.
         */
        private fun accessDependencies(
            a: OrdersComponent2
        ): OrdersFeatureDependencies {
            return a.dependencies
        }

        private fun accessAnalyticsComponent(
            a: OrdersComponent2
        ): AnalyticsComponent {
            return a.analyticsComponent
        }

        private fun accessOrderDetailsComponent(
            a: OrdersComponent2
        ): OrderDetailsComponent {
            return a.orderDetailsComponent
        }

        private fun accessOrdersListComponent(
            a: OrdersComponent2
        ): OrdersListComponent {
            return a.ordersListComponent
        }

        private fun accessRouteComponent(
            a: OrdersComponent2
        ): RouteComponent {
            return a.routeComponent
        }

        private fun accessReturnComponent(
            a: OrdersComponent2
        ): ReturnComponent {
            return a.returnComponent
        }

        private fun accessShiftPauseComponent(
            a: OrdersComponent2
        ): ShiftPauseComponent {
            return a.shiftPauseComponent
        }

    }

    /**
     * Serves a feature that expects AppComponent: the view model, the shared coordinate provider
     * and analytics sender, plus upstream launchers and config, with each getter returning the
     * cached or upstream instance unchanged.
     */
    inner class TranslationComponent : AppComponent {
        override val activityIntentHandler: MapLauncher
            get() = accessDependencies(this@OrdersComponent2).mapLauncher
        override val orderStageHandler: OrdersViewModel
            get() = accessViewModel(this@OrdersComponent2)
        override val locationTracker: CoordinateProvider
            get() = accessLocationTracker(this@OrdersComponent2)
        override val logisticsCouriersApi: LogisticsCouriersApi
            get() = accessDependencies(this@OrdersComponent2).logisticsCouriersApi
        override val deliveryEvents: AnalyticsEventSender
            get() = accessShiftRepository(this@OrdersComponent2)
        override val dialerLauncher: DialerLauncher
            get() = accessDependencies(this@OrdersComponent2).dialerLauncher
        override val externalAppsAnalytics: ExternalAppsAnalytics
            get() = accessDependencies(this@OrdersComponent2).externalAppsAnalytics
        override val configSnapshot: ConfigSnapshot
            get() = accessDependencies(this@OrdersComponent2).shiftConfigs
    }

    /**
     * Pass-through to dependencies except viewModel, which reads the cached OrdersViewModel and so
     * may trigger its creation.
     */
    inner class DeliveryComponent : DisposeDependencies {
        override val context: Context
            get() = accessDependencies(this@OrdersComponent2).context
        override val logisticsCouriersApi: LogisticsCouriersApi
            get() = accessDependencies(this@OrdersComponent2).logisticsCouriersApi
        override val courierOrdersApi: CourierOrdersApi
            get() = accessDependencies(this@OrdersComponent2).courierOrdersApi
        override val disposalNavigator: DisposalNavigator
            get() = accessDependencies(this@OrdersComponent2).disposalNavigator
        override val analyticsSink: AnalyticsEventSink
            get() = accessDependencies(this@OrdersComponent2).analyticsEventSink
        override val configSnapshot: ConfigSnapshot
            get() = accessDependencies(this@OrdersComponent2).shiftConfigs
        override val mapLauncher: MapLauncher
            get() = accessDependencies(this@OrdersComponent2).mapLauncher
        override val viewModel: OrdersViewModel
            get() = accessViewModel(this@OrdersComponent2)
        override val externalAppsAnalytics: ExternalAppsAnalytics
            get() = accessDependencies(this@OrdersComponent2).externalAppsAnalytics
    }

    /**
     * Uses functions rather than properties, but each call still returns the cached sender, the
     * upstream shiftConfigs or the cached view model.
     */
    inner class ShiftComponent : OrderStageDependencies {
        override fun getDeliveryInfo(): AnalyticsEventSender = accessShiftRepository(this@OrdersComponent2)
        override fun getOrderStageInfo(): ConfigSnapshot = accessDependencies(this@OrdersComponent2).shiftConfigs
        override fun getCallback(): OrdersViewModel = accessViewModel(this@OrdersComponent2)
    }

    inner class BaseComponent : CourierDependencies {
        override val settingsDependency: UrlLauncher
            get() = accessDependencies(this@OrdersComponent2).urlLauncher
        /**
         * A new NoActiveOrdersBannerAdapter around dependencies.ordersBannerLoader is built on
         * every read of this property, while the other members return shared instances.
         */
        override val noActiveOrdersBannerLoader: NoActiveOrdersBannerLoader
            get() = NoActiveOrdersBannerAdapter( accessDependencies(this@OrdersComponent2).ordersBannerLoader )
        override val analytics: AnalyticsEventSink
            get() = accessDependencies(this@OrdersComponent2).analyticsEventSink
        override val logisticsCouriersApi: LogisticsCouriersApi
            get() = accessDependencies(this@OrdersComponent2).logisticsCouriersApi
        override val schedulerDependency: ConfigSnapshot
            get() = accessDependencies(this@OrdersComponent2).shiftConfigs
    }

    /**
     * Renames upstream objects and the view model for AnalyticsDependencies; none of them is
     * wrapped.
     */
    inner class AnalyticsComponent : AnalyticsDependencies {
        override val courierTracker: CourierOrdersApi
            get() = accessDependencies(this@OrdersComponent2).courierOrdersApi
        override val analyticsTracker: AnalyticsEventSink
            get() = accessDependencies(this@OrdersComponent2).analyticsEventSink
        override val orderStageUpdater: OrdersViewModel
            get() = accessViewModel(this@OrdersComponent2)
        override val trackingBus: ConfigSnapshot
            get() = accessDependencies(this@OrdersComponent2).shiftConfigs
    }

    inner class OrderDetailsComponent : OrderDetailsDependencies {
        override val translateUseCase: TranslateUseCase
            get() = accessDependencies(this@OrdersComponent2).translateUseCase
        override val mapLauncher: MapLauncher
            get() = accessDependencies(this@OrdersComponent2).mapLauncher
        /**
         * A new OrderStageOnWayToCustomerConfigAdapter is created on each read; the
         * OrdersTranslationConfig underneath is the shared cached one.
         */
        override val onWayToCustomerConfig: OrderStageOnWayToCustomerConfig
            get() = OrderStageOnWayToCustomerConfigAdapter( accessTranslationConfig(this@OrdersComponent2) )
        override val coordinateProvider: CoordinateProvider
            get() = accessLocationTracker(this@OrdersComponent2)
        override val viewModel: OrdersViewModel
            get() = accessViewModel(this@OrdersComponent2)
        override val logisticsCouriersApi: LogisticsCouriersApi
            get() = accessDependencies(this@OrdersComponent2).logisticsCouriersApi
        override val configSnapshot: ConfigSnapshot
            get() = accessDependencies(this@OrdersComponent2).shiftConfigs
        override val dialerLauncher: DialerLauncher
            get() = accessDependencies(this@OrdersComponent2).dialerLauncher
        override val analyticsEventSender: AnalyticsEventSender
            get() = accessShiftRepository(this@OrdersComponent2)
        override val externalAppsAnalytics: ExternalAppsAnalytics
            get() = accessDependencies(this@OrdersComponent2).externalAppsAnalytics
        override val translatorLauncher: TranslatorLauncher
            get() = accessDependencies(this@OrdersComponent2).translatorLauncher
    }

    inner class OrdersListComponent : CourierComponent {
        override val translateUseCase: TranslateUseCase
            get() = accessDependencies(this@OrdersComponent2).translateUseCase
        override val locationSource: ConfigSnapshot
            get() = accessDependencies(this@OrdersComponent2).shiftConfigs
        override val courierPreferences: TranslatorLauncher
            get() = accessDependencies(this@OrdersComponent2).translatorLauncher
        /**
         * Same per-read pattern: a fresh OrderStageAtCustomerConfigAdapter over the shared
         * OrdersTranslationConfig.
         */
        override val orderStageConfig: OrderStageAtCustomerConfig
            get() =  OrderStageAtCustomerConfigAdapter( accessTranslationConfig(this@OrdersComponent2) )
        override val logisticsApi: LogisticsCouriersApi
            get() = accessDependencies(this@OrdersComponent2).logisticsCouriersApi
        override val orderStageRepository: OrdersViewModel
            get() = accessViewModel(this@OrdersComponent2)
        override val courierSession: DialerLauncher
            get() = accessDependencies(this@OrdersComponent2).dialerLauncher
        override val courierNavigator: AnalyticsEventSender
            get() = accessShiftRepository(this@OrdersComponent2)
    }

    /**
     * One instance serves two interfaces: provideRouteComponent and
     * provideShiftActivationComponent both return it, so both callers get the same object and the
     * same getters.
     */
    internal inner class RouteComponent : RouteDependencies, ShiftActivationDependencies {
        /**
         * A new LannoZaBannerAdapter is built on every read, and bannerLoader below reads through
         * this getter, so it also yields a fresh adapter each time.
         */
        override val lannoZaBanner: LannoZaBannerLoader
            get() = LannoZaBannerAdapter( accessDependencies(this@OrdersComponent2).ordersBannerLoader )
        override val analyticsSink: AnalyticsEventSink
            get() = accessDependencies(this@OrdersComponent2).analyticsEventSink
        override val configSnapshot: ConfigSnapshot
            get() = accessDependencies(this@OrdersComponent2).shiftConfigs
        override val logisticsCouriersApi: LogisticsCouriersApi
            get() = accessDependencies(this@OrdersComponent2).logisticsCouriersApi
        /**
         * The only getter outside the companion that reads screenStore.
         */
        override val navigator: OrdersNavigatorAdapter
            get() = accessScreenStore(this@OrdersComponent2)
        override val viewModel: OrdersViewModel
            get() = accessViewModel(this@OrdersComponent2)
        override val mapLauncher: MapLauncher
            get() = accessDependencies(this@OrdersComponent2).mapLauncher
        override val coordinateProvider: CoordinateProvider
            get() = accessLocationTracker(this@OrdersComponent2)
        override val externalAppsAnalytics: ExternalAppsAnalytics
            get() = accessDependencies(this@OrdersComponent2).externalAppsAnalytics

        // The same dependencies under the names the shift start screen (LannoZaComponent) reads.
        override val config: ConfigSnapshot get() = configSnapshot
        override val analyticsReporter: AnalyticsEventSink get() = analyticsSink
        override val couriersApi: LogisticsCouriersApi get() = logisticsCouriersApi
        override val eventListener: OrdersViewModel get() = viewModel
        override val bannerLoader: LannoZaBannerLoader get() = lannoZaBanner
        override val yandexMapsLauncher: ExternalAppsAnalytics get() = externalAppsAnalytics
    }

    inner class ReturnComponent : ReturnToStartPointDependencies {
        /**
         * A ReturnToStartPointBannerAdapter is created per read over the same upstream
         * ordersBannerLoader that the no-orders and lannoZa banners wrap.
         */
        override val imageBinder: ReturnToStartPointImageBinder
            get() = ReturnToStartPointBannerAdapter( accessDependencies(this@OrdersComponent2).ordersBannerLoader )
        override val orderRepository: ConfigSnapshot
            get() = accessDependencies(this@OrdersComponent2).shiftConfigs
        override val analyticsReporter: AnalyticsEventSink
            get() = accessDependencies(this@OrdersComponent2).analyticsEventSink
        override val locationProvider: CoordinateProvider
            get() = accessLocationTracker(this@OrdersComponent2)
        override val callback: OrdersViewModel
            get() = accessViewModel(this@OrdersComponent2)
        /**
         * permissionChecker and routeRepository return the upstream courier orders API and map
         * launcher unchanged.
         */
        override val permissionChecker: CourierOrdersApi
            get() = accessDependencies(this@OrdersComponent2).courierOrdersApi
        override val routeRepository: MapLauncher
            get() = accessDependencies(this@OrdersComponent2).mapLauncher
    }

    /**
     * Exposes only the shared coordinate provider and the upstream logistics API.
     */
    inner class ShiftPauseComponent : ShiftPauseDependencies {
        override val location: CoordinateProvider
            get() = accessLocationTracker(this@OrdersComponent2)
        override val logisticsCouriersApi: LogisticsCouriersApi
            get() = accessDependencies(this@OrdersComponent2).logisticsCouriersApi
    }

    /**
     * Holds a strong reference to the component it was made from and builds OrdersViewModel from
     * that component's lazies, so creating the view model also creates every cached object its
     * constructor needs.
     */
    class OrdersViewModelFactory(
        private val ordersComponent: OrdersComponent2,
        private val ordersScreenData: OrdersScreenData
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only OrdersViewModel itself can be built; any other class, including a subclass or
            // superclass, fails at once with IllegalArgumentException naming it.
            if ( modelClass != OrdersViewModel::class.java ) {
                throw IllegalArgumentException("Bad ViewModel class: <$modelClass>")
            }
            // The cast to T holds because modelClass was just checked to equal OrdersViewModel.
            // Arguments are positional and must follow the OrdersViewModel constructor order; they
            // are evaluated left to right, so disposalStorage is created before the
            // orderStageInteractor chain.
            @Suppress("UNCHECKED_CAST")
            return OrdersViewModel(
                accessDependencies(ordersComponent).shiftConfigs,
                accessDependencies(ordersComponent).shiftScreenCallbacks,
                accessDisposalStorage(ordersComponent),
                accessOrderStageInteractor(ordersComponent),
                accessResourceProvider(ordersComponent),
                accessCouriersFeature(ordersComponent),
                accessAnalyticsTracker(ordersComponent),
                accessOrderStatusSource(ordersComponent),
                accessDependencies(ordersComponent).postponedShiftOffers,
                accessDependencies(ordersComponent).flowSourceOne,
                accessCourierActionUseCase(ordersComponent),
                accessDependencies(ordersComponent).logisticsCouriersApi,
                accessDependencies(ordersComponent).courierOrdersApi,
                accessStateHolder(ordersComponent),
                accessDomainUseCase(ordersComponent),

                accessCoreRepository(ordersComponent),
                accessActionSource(ordersComponent),
                accessDependencies(ordersComponent).flowSourceTwo,
                ordersScreenData
            ) as T
        }
    }

    /**
     * Each provide function returns a lazily cached inner component typed as the interface its
     * feature expects, so repeated calls on one component return the same instance.
     */
    fun provideBaseComponent() : CourierDependencies {
        return accessBaseComponent(this@OrdersComponent2)
    }

    fun provideDeliveryComponent() : DisposeDependencies {
        return accessDeliveryComponent(this@OrdersComponent2)
    }

    fun provideOrdersListComponent() : CourierComponent {
        return accessOrdersListComponent(this@OrdersComponent2)
    }

    fun provideAnalyticsComponent() : AnalyticsDependencies {
        return accessAnalyticsComponent(this@OrdersComponent2)
    }

    fun provideShiftComponent() : OrderStageDependencies {
        return accessShiftComponent(this@OrdersComponent2)
    }

    fun provideOrderDetailsComponent() : OrderDetailsDependencies {
        return accessOrderDetailsComponent(this@OrdersComponent2)
    }

    fun provideTranslationComponent() : AppComponent {
        return accessTranslationComponent(this@OrdersComponent2)
    }

    /**
     * Returns the upstream sink itself, not the AnalyticsEventSender wrapper kept in
     * shiftRepository.
     */
    fun provideAnalyticsApi() : AnalyticsEventSink {
        return accessDependencies(this@OrdersComponent2).analyticsEventSink
    }

    /**
     * Pass-through of dependencies.visibilityUpdater; nothing else in this component reads it.
     */
    fun provideOrderEvents() : VisibilityUpdater {
        return accessDependencies(this@OrdersComponent2).visibilityUpdater
    }

    /**
     * Resolves the view model through ViewModelProvider on the first call and returns the cached
     * reference afterwards.
     */
    fun provideViewModel() : OrdersViewModel {
        return accessViewModel(this@OrdersComponent2)
    }

    fun provideReturnComponent() : ReturnToStartPointDependencies {
        return accessReturnComponent(this@OrdersComponent2)
    }

    fun provideRouteComponent() : RouteDependencies {
        return accessRouteComponent(this@OrdersComponent2)
    }

    /**
     * Same RouteComponent instance as provideRouteComponent, typed as the shift activation
     * interface.
     */
    fun provideShiftActivationComponent() : ShiftActivationDependencies {
        return accessRouteComponent(this@OrdersComponent2)
    }

    fun provideShiftPauseComponent() : ShiftPauseDependencies {
        return accessShiftPauseComponent(this@OrdersComponent2)
    }

}
