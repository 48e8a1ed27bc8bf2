package app.lannoza

import shift.ShiftActivationDependencies
import android.content.Context
import android.location.LocationManager
import androidx.core.content.getSystemService
import uz.uzum.tezkor.common.flow.IntervalProvider
import uz.uzum.tezkor.common.geo.DistanceCalculator
import uz.uzum.tezkor.common.location.LocationEnabledManager
import uz.uzum.tezkor.courier.orders.lannoza.analytics.LannoZaTracker
import uz.uzum.tezkor.courier.orders.lannoza.analytics.ShiftAnalytics
import uz.uzum.tezkor.courier.orders.lannoza.domain.GetCourierMovementTypeUseCase
import uz.uzum.tezkor.courier.orders.lannoza.domain.NextShiftStateMapper
import uz.uzum.tezkor.courier.orders.lannoza.domain.ObservePausedShiftStateUsecase
import uz.uzum.tezkor.courier.orders.lannoza.domain.ObserveLannoZaMapObjectsUsecase
import uz.uzum.tezkor.courier.orders.lannoza.domain.ObserveShiftCoordinateStateUseCase
import uz.uzum.tezkor.courier.orders.lannoza.domain.ObserveShiftStateUsecase
import uz.uzum.tezkor.courier.orders.lannoza.domain.ObserveShiftTimeStateUsecase
import uz.uzum.tezkor.courier.orders.lannoza.domain.ShiftCoordinateStateFactory
import uz.uzum.tezkor.courier.orders.lannoza.domain.ShiftStartingZoneFactory
import uz.uzum.tezkor.courier.orders.lannoza.domain.ShiftTimeStateFactory
import uz.uzum.tezkor.courier.orders.lannoza.domain.SystemClock2
import uz.uzum.tezkor.courier.orders.lannoza.presentation.LannoZaResourcesImpl
import uz.uzum.tezkor.courier.orders.lannoza.presentation.LannoZaScreenData
import uz.uzum.tezkor.courier.orders.lannoza.presentation.LannoZaScreenViewModel
import uz.uzum.tezkor.courier.orders.lannoza.presentation.LannoZaStateMapper

/**
 * Properties initialise in declaration order, so each one must come after everything it uses.
 * Moving a declaration below its first use leaves a null reference during construction.
 */
class LannoZaComponent(
    applicationContext: Context,
    screenData: LannoZaScreenData,
    dependencies: ShiftActivationDependencies,
) {
    /**
     * The view model receives this one instance twice: directly, and inside the state mapper.
     */
    private val lannoZaStorage = LannoZaResourcesImpl(applicationContext)
    /**
     * One clock is shared by the time state, the paused state, the shift state and analytics, so
     * they all read the same time.
     */
    private val shiftTimer = SystemClock2()
    /**
     * The time and paused state use cases share this single interval provider.
     */
    private val flowCoordinator = IntervalProvider.create()

    private val lannoZaRepository =
        LannoZaStateMapper(lannoZaStorage, dependencies.config)
    private val geoProvider: DistanceCalculator = DistanceCalculator.factory.create()

    private val coordinateRepository = ShiftCoordinateStateFactory(geoProvider)

    /**
     * Passed as the radius check to coordinate state, map objects and analytics, so all three use
     * the same zone.
     */
    private val shiftStateRepository =
        ShiftStartingZoneFactory(dependencies.config)
    private val observeShiftCoordinateState = ObserveShiftCoordinateStateUseCase(
        coordinateRepository = coordinateRepository,
        observeLocationUseCase = dependencies.coordinateProvider,
        checkCoordinateRadiusUseCase = shiftStateRepository,
    )

    private val shiftTimeRepository = ShiftTimeStateFactory(dependencies.config)
    private val observeShiftTimeState = ObserveShiftTimeStateUsecase(
        shiftTimeRepository,
        shiftTimer,
        flowCoordinator,
    )

    private val shiftStateMapper = NextShiftStateMapper()

    private val observePausedShiftState = ObservePausedShiftStateUsecase(
        coordinateChangePeriod = flowCoordinator,
        clock = shiftTimer,
    )

    private val observeShiftState = ObserveShiftStateUsecase(
        observeShiftCoordinateState = observeShiftCoordinateState,
        observeShiftTimeState = observeShiftTimeState,
        shiftStateRepository = shiftStateMapper,
        observePausedShiftState = observePausedShiftState,
        shiftReportInterval = shiftTimer,
    )
    /**
     * The !! makes construction throw NullPointerException when the location service is
     * unavailable.
     */
    private val locationManager = applicationContext.getSystemService<LocationManager>()!!
    private val locationTracker = LocationEnabledManager.factory.create(
        applicationContext = applicationContext,
        locationManager = locationManager,
    )

    private val observeMapObjects = ObserveLannoZaMapObjectsUsecase(
        coordinateProvider = dependencies.coordinateProvider,
        checkCoordinateRadiusUseCase = shiftStateRepository,
    )

    private val analyticsTracker = ShiftAnalytics(dependencies.analyticsReporter)

    /**
     * Analytics goes to the view model twice: as the raw tracker, and wrapped here with the clock
     * and radius check.
     */
    private val shiftAnalytics = LannoZaTracker(
        tracker = analyticsTracker,
        shiftTimer = shiftTimer,
        checkCoordinateRadiusUseCase = shiftStateRepository,
    )
    private val getCourierMovementType = GetCourierMovementTypeUseCase(dependencies.couriersApi)
    /**
     * hasMinimalDistanceChanged is always passed as true here.
     */
    val viewModel = LannoZaScreenViewModel(
        resourcesRepository = lannoZaRepository,
        eventListener = dependencies.eventListener,
        couriersApi = dependencies.couriersApi,
        observeShiftState = observeShiftState,
        courierNavigator = dependencies.navigator,
        locationTracker = locationTracker,
        lannoZaResources = lannoZaStorage,
        observeMapObjects = observeMapObjects,
        lannoZaTracker = analyticsTracker,
        locationUseCase = dependencies.coordinateProvider,
        coordinatesUseCase = shiftAnalytics,
        screenData = screenData,
        logger = dependencies.logger,
        bannerLoader = dependencies.bannerLoader,
        getCourierMovementType = getCourierMovementType,
        hasMinimalDistanceChanged = true,
        yandexMapsLauncher = dependencies.yandexMapsLauncher,
        config = dependencies.config,
    )
}
