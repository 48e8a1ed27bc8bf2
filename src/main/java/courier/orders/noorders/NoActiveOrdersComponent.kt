/*
 * Constructs a NoActiveOrdersViewModel once, when the component is built, from the logger factory
 * and from the analytics, scheduler, settings, banner-loader and couriers-API members of deps; the
 * view model is then exposed unchanged.
 */
package courier.orders.noorders

import app.courier.logging.Logger
import app.dependencies.CourierDependencies
import uz.uzum.tezkor.courier.orders.noorders.presentation.NoActiveOrdersViewModel

class NoActiveOrdersComponent(
    deps: CourierDependencies,
) {

    /**
     * router comes from Logger.FACTORY, not from deps.
     */
    private val router = Logger.FACTORY
    val viewModel = NoActiveOrdersViewModel(
        loggerFactory = router,
        analyticsReporter = deps.analytics,
        config = deps.schedulerDependency,
        urlLauncher = deps.settingsDependency,
        bannerLoader = deps.noActiveOrdersBannerLoader,
        logisticsCouriersApi = deps.logisticsCouriersApi
    )
}
