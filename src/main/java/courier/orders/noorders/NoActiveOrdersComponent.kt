package courier.orders.noorders

import app.courier.logging.Logger2
import app.dependencies.CourierDependencies
import uz.uzum.tezkor.courier.orders.noorders.presentation.NoActiveOrdersViewModel

class NoActiveOrdersComponent(
    deps: CourierDependencies,
) {

    /**
     * router comes from Logger2.FACTORY, not from deps.
     */
    private val router = Logger2.FACTORY
    /**
     * Built eagerly when the component is constructed; all other collaborators are taken from
     * deps.
     */
    val viewModel = NoActiveOrdersViewModel(
        router = router,
        analytics = deps.analytics,
        dispatchers = deps.schedulerDependency,
        settings = deps.settingsDependency,
        noActiveOrdersBannerLoader = deps.noActiveOrdersBannerLoader,
        logisticsCourierApi = deps.logisticsCouriersApi
    )
}
