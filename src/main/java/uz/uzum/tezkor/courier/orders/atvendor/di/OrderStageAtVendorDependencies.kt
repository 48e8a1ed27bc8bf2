/*
 * Builds the at-vendor view model from the parent's AnalyticsDependencies and this screen's data,
 * wrapping the parent's analytics tracker in AtVendorAnalytics on the way.
 */
package uz.uzum.tezkor.courier.orders.atvendor.di

import app.courier.logging.Logger
import app.order.stage.AnalyticsDependencies
import uz.uzum.tezkor.courier.orders.atvendor.analytics.AtVendorAnalytics
import uz.uzum.tezkor.courier.orders.atvendor.presentation.OrderStageAtVendorScreenData
import uz.uzum.tezkor.courier.orders.atvendor.presentation.OrderStageAtVendorViewModel

/** The at-vendor stage's graph: the parent's dependencies and this screen's data. */
class OrderStageAtVendorDependencies(
    private val dependencies: AnalyticsDependencies,
    private val screenData: OrderStageAtVendorScreenData,
) {
    /**
     * Each call builds a new view model and a new AtVendorAnalytics, because nothing is cached
     * here; the caller decides how long one lives.
     */
    fun getViewModel(): OrderStageAtVendorViewModel = OrderStageAtVendorViewModel(
        screenData,
        dependencies.trackingBus,
        AtVendorAnalytics(dependencies.analyticsTracker),
        dependencies.courierTracker,
        dependencies.orderStageUpdater,
        Logger.FACTORY,
    )
}
