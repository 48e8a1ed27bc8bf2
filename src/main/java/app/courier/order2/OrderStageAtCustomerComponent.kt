/*
 * Wires OrderStageAtCustomerViewModel by hand. It wraps the application context in a
 * ResourceOrderDetailsFormatter and builds a GetCurrentShiftIdUseCase from the logistics API.
 * Every other collaborator comes from the given CourierComponent.
 */
package app.courier.order2

import android.content.Context
import app.courier.order.CourierComponent
import uz.uzum.tezkor.courier.orders.atcustomer.domain.GetCurrentShiftIdUseCase
import uz.uzum.tezkor.courier.orders.atcustomer.presentation.OrderStageAtCustomerScreenData
import uz.uzum.tezkor.courier.orders.atcustomer.presentation.OrderStageAtCustomerViewModel
import uz.uzum.tezkor.courier.orders.atcustomer.presentation.ResourceOrderDetailsFormatter

public class OrderStageAtCustomerComponent(
    dependencies: CourierComponent,
    applicationContext: Context,
    screenData: OrderStageAtCustomerScreenData,
) {
    private val contextResourceProvider = ResourceOrderDetailsFormatter(context = applicationContext)
    private val shiftIdUseCase = GetCurrentShiftIdUseCase(dependencies.logisticsApi)
    /**
     * Built eagerly when the component is constructed. Kotlin runs property initializers in
     * declaration order, so the two fields above must stay declared before this one.
     */
    public val viewModel: OrderStageAtCustomerViewModel =
        OrderStageAtCustomerViewModel(
            screenData = screenData,
            resources = contextResourceProvider,
            orderStageAtCustomerEventListener = dependencies.orderStageRepository,
            ordersAnalytics = dependencies.courierNavigator,
            dialerLauncher = dependencies.courierSession,
            translatorLauncher = dependencies.courierPreferences,
            orderStageAtCustomerConfig = dependencies.orderStageConfig,
            configRepository = dependencies.locationSource,
            translateUseCase = dependencies.translateUseCase,
            getCurrentShiftIdUseCase = shiftIdUseCase,
        )
}
