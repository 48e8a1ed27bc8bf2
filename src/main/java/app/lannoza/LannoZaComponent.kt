/*
 * Builds the LannoZa screen view model by hand from the application context, screen data and
 * dependencies. Coordinate state and time state each come from a use case over a config-based
 * factory. ObserveShiftStateUsecase takes both, together with the paused-state use case and
 * NextShiftStateMapper. One SystemClock2 is shared by the time, paused and overall shift-state use
 * cases and by the tracker, so all of them read the same clock instance. Kotlin runs these
 * initializers top to bottom, so each object must be declared before the one that takes it.
 */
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

class LannoZaComponent(
    applicationContext: Context,
    screenData: LannoZaScreenData,
    dependencies: ShiftActivationDependencies,
) {
    /**
     * The same instance feeds the state mapper below and is also passed to the view model as its
     * resources.
     */
    private val lannoZaStorage = LannoZaResourcesImpl(applicationContext)
    private val shiftTimer = SystemClock2()
    /**
     * Shared by the time-state and paused-state use cases, so both run on one interval provider.
     */
    private val flowCoordinator = IntervalProvider.createProvider()

    /**
     * Holds a LannoZaStateMapper built from resources and config; the view model receives it as
     * its screen converter.
     */
    private val lannoZaRepository =
        LannoZaStateMapper(lannoZaStorage, dependencies.config)
    /**
     * Used only by the coordinate-state factory below.
     */
    private val geoProvider: DistanceCalculator = DistanceCalculator.create()

    private val coordinateRepository = ShiftCoordinateStateFactory(geoProvider)

    /**
     * Holds the config-based starting-zone mapper, which has three consumers: the coordinate-state
     * use case, the map-objects use case and the tracker.
     */
    private val shiftStateRepository =
        ShiftStartingZoneFactory(dependencies.config)
    private val observeShiftCoordinateState = ObserveShiftCoordinateStateUseCase(
        shiftCoordinateStateMapper = coordinateRepository,
        coordinateProvider = dependencies.coordinateProvider,
        shiftStartingZoneMapper = shiftStateRepository,
    )

    private val shiftTimeRepository = ShiftTimeStateFactory(dependencies.config)
    /**
     * Arguments are positional, so reordering these three changes which parameter each one fills.
     */
    private val observeShiftTimeState = ObserveShiftTimeStateUsecase(
        shiftTimeRepository,
        shiftTimer,
        flowCoordinator,
    )

    private val shiftStateMapper = NextShiftStateMapper()

    private val observePausedShiftState = ObservePausedShiftStateUsecase(
        flowTimer = flowCoordinator,
        clock = shiftTimer,
    )

    /**
     * All four use-case inputs must already be built, which is why this comes after them.
     */
    private val observeShiftState = ObserveShiftStateUsecase(
        observeShiftCoordinateStateUsecase = observeShiftCoordinateState,
        observeShiftTimeStateUsecase = observeShiftTimeState,
        nextShiftStateMapper = shiftStateMapper,
        observePausedShiftStateUsecase = observePausedShiftState,
        clock = shiftTimer,
    )
    /**
     * The !! throws NullPointerException while the component is being built if no LocationManager
     * is returned, so construction fails outright.
     */
    private val locationManager = applicationContext.getSystemService<LocationManager>()!!
    private val locationTracker = LocationEnabledManager.create(
        context = applicationContext,
        locationManager = locationManager,
    )

    private val observeMapObjects = ObserveLannoZaMapObjectsUsecase(
        userCoordinateProvider = dependencies.coordinateProvider,
        shiftStartingZoneMapper = shiftStateRepository,
    )

    /**
     * This raw ShiftAnalytics goes both into the tracker and, directly, into the view model's
     * shiftAnalytics parameter.
     */
    private val analyticsTracker = ShiftAnalytics(dependencies.analyticsReporter)

    /**
     * This LannoZaTracker reaches the view model as shiftViewAnalyticsHelper. The view model's
     * shiftAnalytics parameter takes analyticsTracker instead, despite this field's name.
     */
    private val shiftAnalytics = LannoZaTracker(
        shiftAnalytics = analyticsTracker,
        clock = shiftTimer,
        shiftStartingZoneMapper = shiftStateRepository,
    )
    /**
     * couriersApi feeds this use case and is also passed to the view model directly.
     */
    private val getCourierMovementType = GetCourierMovementTypeUseCase(dependencies.couriersApi)
    /**
     * canShareFlows is always passed as true here.
     */
    internal val viewModel = LannoZaScreenViewModel(
        lannoZaScreenConverter = lannoZaRepository,
        lannoZaEventListener = dependencies.eventListener,
        logisticsCouriersApi = dependencies.couriersApi,
        shiftStateUsecase = observeShiftState,
        navigator = dependencies.navigator,
        locationEnabledManager = locationTracker,
        resources = lannoZaStorage,
        observeLannoZaMapObjectsUsecase = observeMapObjects,
        shiftAnalytics = analyticsTracker,
        coordinateProvider = dependencies.coordinateProvider,
        shiftViewAnalyticsHelper = shiftAnalytics,
        canShareFlows = true,
        screenData = screenData,
        bannerLoader = dependencies.bannerLoader,
        mapLauncher = dependencies.mapLauncher,
        configRepository = dependencies.config,
        yandexMapsLauncher = dependencies.yandexMapsLauncher,
        getCourierMovementTypeUseCase = getCourierMovementType,
    )
}
