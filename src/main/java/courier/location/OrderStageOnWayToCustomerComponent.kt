/*
 * Wires the on-the-way-to-customer order stage into a single OrderStageOnWayToCustomerViewModel,
 * the only public member. From the application context it builds location helpers, a distance
 * calculator and a status checker. From OrderDetailsDependencies it builds movement-type, shift-id
 * and coordinate use cases, and it also reads many values straight from that dependency object.
 * All of these go, with the screen data, into that one view model. Every property is created
 * eagerly, in declaration order, when the component is constructed.
 */
package courier.location

import android.content.Context
import android.location.LocationManager
import androidx.core.content.ContextCompat
import orders.details.OrderDetailsDependencies
import uz.uzum.tezkor.common.geo.DistanceCalculator
import uz.uzum.tezkor.common.location.LocationEnabledManager
import uz.uzum.tezkor.courier.orders.map.ObserveUserCoordinateUseCaseImpl
import uz.uzum.tezkor.courier.orders.onwaytocustomer.domain.CanUpdateOrderStatusChecker
import uz.uzum.tezkor.courier.orders.onwaytocustomer.domain.GetCourierMovementTypeUseCase
import uz.uzum.tezkor.courier.orders.onwaytocustomer.domain.GetCurrentShiftIdUseCase
import uz.uzum.tezkor.courier.orders.onwaytocustomer.presentation.OrderStageOnWayToCustomerEventImpl
import uz.uzum.tezkor.courier.orders.onwaytocustomer.presentation.OrderStageOnWayToCustomerScreenData
import uz.uzum.tezkor.courier.orders.onwaytocustomer.presentation.OrderStageOnWayToCustomerViewModel

class OrderStageOnWayToCustomerComponent(
    dependencies: OrderDetailsDependencies,
    applicationContext: Context,
    screenData: OrderStageOnWayToCustomerScreenData
) {
    private val event = OrderStageOnWayToCustomerEventImpl(applicationContext)
    /**
     * The !! turns a null from getSystemService into a NullPointerException, so construction fails
     * when no LocationManager is available.
     */
    private val locationManager = ContextCompat.getSystemService(applicationContext, LocationManager::class.java)!!
    /**
     * This is declared after locationManager so that the value is already set when create reads
     * it.
     */
    private val locationEnabledManager = LocationEnabledManager.create(
        context = applicationContext,
        locationManager = locationManager
    )
    /**
     * Only canUpdateOrderStatusChecker uses this, and that checker must therefore be declared
     * after it.
     */
    private val distanceCalculator = DistanceCalculator.create()
    /**
     * dependencies.configSnapshot is read again for configSnapshot below; the two match only if it
     * returns the same instance.
     */
    private val canUpdateOrderStatusChecker =
        CanUpdateOrderStatusChecker(
            config = dependencies.configSnapshot,
            distanceCalculator = distanceCalculator
        )
    /**
     * This use case and getCurrentShiftIdUseCase both read the same logisticsCouriersApi property
     * from dependencies.
     */
    private val getCourierMovementTypeUseCase = GetCourierMovementTypeUseCase(
        logisticsCouriersApi = dependencies.logisticsCouriersApi
    )
    private val getCurrentShiftIdUseCase = GetCurrentShiftIdUseCase(
        logisticsCouriersApi = dependencies.logisticsCouriersApi
    )
    /**
     * This wraps coordinateProvider, and the view model also receives coordinateProvider directly,
     * so both paths read the same dependency property.
     */
    private val observeUserCoordinateUseCase = ObserveUserCoordinateUseCaseImpl(
        coordinateProvider = dependencies.coordinateProvider
    )

    /**
     * The value of dependencies.viewModel goes to the view model as its
     * orderStageOnWayToCustomerScreenEventListener argument.
     */
    private val orderStageRepository = dependencies.viewModel
    private val analyticsEventSender = dependencies.analyticsEventSender
    private val coordinateProvider = dependencies.coordinateProvider
    private val configSnapshot = dependencies.configSnapshot
    private val dialerLauncher = dependencies.dialerLauncher
    private val mapLauncher = dependencies.mapLauncher
    private val translatorLauncher = dependencies.translatorLauncher
    private val config = dependencies.onWayToCustomerConfig
    private val translateUseCase = dependencies.translateUseCase
    /**
     * This goes to the view model as its yandexMapsLauncher argument.
     */
    private val externalAppsAnalytics = dependencies.externalAppsAnalytics

    /**
     * This is declared last because Kotlin runs property initializers from top to bottom. Moved
     * above any field it reads, it would receive that field before it is set.
     */
    val viewModel: OrderStageOnWayToCustomerViewModel = OrderStageOnWayToCustomerViewModel(
        screenData = screenData,
        ordersAnalytics = analyticsEventSender,
        coordinateProvider = coordinateProvider,
        locationEnabledManager = locationEnabledManager,
        canUpdateOrderStatusUseCase = canUpdateOrderStatusChecker,
        configRepository = configSnapshot,
        config = config,
        orderStageOnWayToCustomerScreenEventListener = orderStageRepository,
        dialerLauncher = dialerLauncher,
        mapLauncher = mapLauncher,
        translatorLauncher = translatorLauncher,
        translateUseCase = translateUseCase,
        yandexMapsLauncher = externalAppsAnalytics,
        getCourierMovementTypeUseCase = getCourierMovementTypeUseCase,
        getCurrentShiftIdUseCase = getCurrentShiftIdUseCase,
        observeUserCoordinateUseCase = observeUserCoordinateUseCase
    )
}
