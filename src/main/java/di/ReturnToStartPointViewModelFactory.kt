/*
 * Assembles the return-to-start-point view model from the screen data, a context and the orders
 * screen's dependencies. The location provider feeds both the view model's coordinates and the map
 * objects use case, which also receives the screen data. The permission checker goes to the
 * confirm use case together with a new distance calculator.
 */
package di

import android.content.Context
import android.location.LocationManager
import androidx.core.content.ContextCompat
import app.courier.logging.Logger
import uz.uzum.tezkor.common.geo.DistanceCalculator
import uz.uzum.tezkor.common.location.LocationEnabledManager
import uz.uzum.tezkor.courier.orders.returntostartpoint.ReturnToStartPointAnalytics
import uz.uzum.tezkor.courier.orders.returntostartpoint.ReturnToStartPointDependencies
import uz.uzum.tezkor.courier.orders.returntostartpoint.domain.ConfirmOnStartPointUseCaseImpl
import uz.uzum.tezkor.courier.orders.returntostartpoint.domain.ObserveMapObjectsUseCaseImpl
import uz.uzum.tezkor.courier.orders.returntostartpoint.presentation.ReturnToStartPointResourcesImpl
import uz.uzum.tezkor.courier.orders.returntostartpoint.presentation.ReturnToStartPointScreenData
import uz.uzum.tezkor.courier.orders.returntostartpoint.presentation.ReturnToStartPointViewModel

/** Builds the return-to-start-point screen's view model from the orders screen's dependencies. */
class ReturnToStartPointViewModelFactory(
    private val context: Context,
    private val screenData: ReturnToStartPointScreenData,
    private val dependencies: ReturnToStartPointDependencies,
) {
    /**
     * Each call makes new analytics, resources and use cases, so two calls share only the objects
     * taken from dependencies and the screen data.
     */
    fun create(): ReturnToStartPointViewModel = ReturnToStartPointViewModel(
        screenData = screenData,
        analytics = ReturnToStartPointAnalytics(dependencies.analyticsReporter),
        resources = ReturnToStartPointResourcesImpl(context),
        mapLauncher = dependencies.routeRepository,
        coordinateProvider = dependencies.locationProvider,
        locationEnabledManager = LocationEnabledManager.create(
            context, ContextCompat.getSystemService(context, LocationManager::class.java)!!,
        ),
        configRepository = dependencies.orderRepository,
        confirmOnStartPointUseCase = ConfirmOnStartPointUseCaseImpl(DistanceCalculator.create(), dependencies.permissionChecker),
        eventListener = dependencies.callback,
        bannerLoader = dependencies.imageBinder,
        observeMapObjectsUseCase = ObserveMapObjectsUseCaseImpl(dependencies.locationProvider, screenData),
        loggerFactory = Logger,
    )
}
