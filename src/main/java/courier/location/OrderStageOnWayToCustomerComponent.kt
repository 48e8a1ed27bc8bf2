package courier.location

import android.content.Context
import android.location.LocationManager
import androidx.core.content.ContextCompat
import orderstage.OrderStageOnWayToCustomerDependencies
import uz.uzum.tezkor.common.geo.DistanceCalculator
import uz.uzum.tezkor.common.location.LocationEnabledManager
import uz.uzum.tezkor.courier.orders.map.ObserveUserCoordinateUseCaseImpl
import uz.uzum.tezkor.courier.orders.onwaytocustomer.domain.CanUpdateOrderStatusChecker
import uz.uzum.tezkor.courier.orders.onwaytocustomer.domain.GetCourierMovementTypeUseCase
import uz.uzum.tezkor.courier.orders.onwaytocustomer.domain.GetCurrentShiftIdUseCase
import uz.uzum.tezkor.courier.orders.onwaytocustomer.presentation.OrderStageOnWayToCustomerEventImpl
import uz.uzum.tezkor.courier.orders.onwaytocustomer.presentation.OrderStageOnWayToCustomerScreenData
import uz.uzum.tezkor.courier.orders.onwaytocustomer.presentation.OrderStageOnWayToCustomerViewModel

/**
 * Builds the whole graph eagerly when constructed; the view model is the only public output.
 */
class OrderStageOnWayToCustomerComponent(
    dependencies: OrderStageOnWayToCustomerDependencies,
    applicationContext: Context,
    screenData: OrderStageOnWayToCustomerScreenData
) {
    private val event = OrderStageOnWayToCustomerEventImpl(applicationContext)
    /**
     * The !! throws during construction if the location service is unavailable, so the component
     * cannot exist without it.
     */
    private val locationManager = ContextCompat.getSystemService(applicationContext, LocationManager::class.java)!!
    private val locationEnabledManager = LocationEnabledManager.factory(
        context = applicationContext,
        locationManager = locationManager
    )
    private val distanceCalculator = DistanceCalculator.factory()
    /**
     * dependencies.a() is called again for configSnapshot below; the two match only if a() returns
     * the same instance.
     */
    private val canUpdateOrderStatusChecker =
        CanUpdateOrderStatusChecker(
            configSnapshot = dependencies.a(),
            distanceCalculator = distanceCalculator
        )
    private val getCourierMovementTypeUseCase = GetCourierMovementTypeUseCase(
        courierRepository = dependencies.c()
    )
    private val getCurrentShiftIdUseCase = GetCurrentShiftIdUseCase(
        courierRepository = dependencies.c()
    )
    private val observeUserCoordinateUseCase = ObserveUserCoordinateUseCaseImpl(
        coordinateProvider = dependencies.i()
    )

    /**
     * Pass-throughs from dependencies, kept as fields so the view model arguments below read by
     * name.
     */
    private val orderStageRepository = dependencies.d()
    private val analyticsEventSender = dependencies.l()
    private val coordinateProvider = dependencies.i()
    private val configSnapshot = dependencies.a()
    private val dialerLauncher = dependencies.j()
    private val mapLauncher = dependencies.h()
    private val translatorLauncher = dependencies.m()
    private val config = dependencies.b()
    private val translateUseCase = dependencies.g()
    private val externalAppsAnalytics = dependencies.k()

    /**
     * Must stay last: property initializers run top to bottom, so any field moved below this would
     * still be null here.
     */
    val viewModel: OrderStageOnWayToCustomerViewModel = OrderStageOnWayToCustomerViewModel(
        orderStageOnWayToCustomerScreenData = screenData,
        analyticsEventSender = analyticsEventSender,
        coordinateProvider = coordinateProvider,
        locationEnabledManager = locationEnabledManager,
        canUpdateOrderStatusChecker = canUpdateOrderStatusChecker,
        configSnapshot = configSnapshot,
        config = config,
        orderStageRepository = orderStageRepository,
        dialerLauncher = dialerLauncher,
        mapLauncher = mapLauncher,
        translatorLauncher = translatorLauncher,
        translateUseCase = translateUseCase,
        externalAppsAnalytics = externalAppsAnalytics,
        getCourierMovementTypeUseCase = getCourierMovementTypeUseCase,
        getCurrentShiftIdUseCase = getCurrentShiftIdUseCase,
        observeUserCoordinateUseCase = observeUserCoordinateUseCase
    )
}
