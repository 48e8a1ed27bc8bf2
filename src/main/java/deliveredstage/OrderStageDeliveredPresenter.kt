/*
 * Assembles the delivered stage's view model. The dialog data and the callback come from the
 * constructor, and the delivery info and stage config come from the stage dependencies. A new
 * interval timer, system clock and countdown formatter are made alongside them.
 */
package deliveredstage

import android.content.Context
import orderstage.OrderStageCallback
import orderstage.OrderStageDeliveredDialogData
import orderstage.OrderStageDependencies
import uz.uzum.tezkor.common.flow.IntervalProvider
import uz.uzum.tezkor.courier.orders.delivered.presentation.OrderStageDeliveredViewModel
import uz.uzum.tezkor.courier.orders.delivered.presentation.ResourceCountdownFormatter
import uz.uzum.tezkor.courier.shift_events.domain.SystemTimeProvider

/**
 * Builds the delivered stage's view model from the stage dependencies the parent screen hands on.
 */
class OrderStageDeliveredPresenter(
    private val context: Context,
    private val dialogData: OrderStageDeliveredDialogData,
    private val stageApi: OrderStageDependencies,
    private val callback: OrderStageCallback,
) {
    /**
     * Nothing is cached, so two calls give two independent view models, each with its own timer,
     * clock and formatter.
     */
    fun createViewModel(): OrderStageDeliveredViewModel = OrderStageDeliveredViewModel(
        dialogData = dialogData,
        ordersAnalytics = stageApi.getDeliveryInfo(),
        flowTimer = IntervalProvider.createProvider(),
        clock = SystemTimeProvider(),
        resources = ResourceCountdownFormatter(context),
        eventListener = callback,
        configRepository = stageApi.getOrderStageInfo(),
    )
}
