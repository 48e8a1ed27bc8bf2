/*
 * Wires the shift pause details screen. It builds the analytics tracker over the shared sink, a
 * date formatter, and the view model from the screen data plus services taken from the
 * dependencies. The orders count store is the orders component's repository, reached through a
 * lazy holder.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

import orders.di.OrdersFeatureDependencies
import app.datetime.RelativeDateFormatter
import uz.uzum.tezkor.courier.orders.domain.OrdersCountStore

class ShiftPauseDetailsComponent(
    dependencies: OrdersFeatureDependencies, screenData:
    ShiftPauseDetailsBottomSheetData
) {
    private val analytics = ShiftPauseDetailsAnalyticsTracker(dependencies.analyticsEventSink)
    private val store = RelativeDateFormatter()

    /**
     * Declared before viewModel because the view model's constructor reads ordersDomain through
     * this holder. If it were declared after, the holder would still be null at that point. Since
     * it is read right away, the lazy value is created during construction.
     */
    private val ordersDomainLazy = lazy { provideOrdersDomain(dependencies) }

    val viewModel = ShiftPauseDetailsBottomSheetViewModel(
        screenData, dependencies.shiftScreenCallbacks, dependencies.logisticsCouriersApi, analytics, store,
        dependencies.flowSourceTwo, ordersDomain, dependencies.shiftConfigs
    )

    private val ordersDomain: OrdersCountStore get() = ordersDomainLazy.value

    private fun provideOrdersDomain(dependencies:OrdersFeatureDependencies): OrdersCountStore {
        return dependencies.ordersComponent.orderRepository
    }
}
