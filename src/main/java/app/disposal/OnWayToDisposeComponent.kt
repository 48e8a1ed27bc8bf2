/*
 * Builds the view model for the on-the-way-to-dispose stage once, at construction, from
 * DisposeDependencies and the screen data. Three use cases are built from the couriers and orders
 * APIs and passed in with an interval provider as timer and a SystemTimeSource clock. Back and
 * dismiss events from the screen are routed to the parent view model's order status refresh.
 */
package app.disposal

import android.content.Context
import app.time.SystemTimeSource
import disposal.DisposeOrderEventListener
import orders.dispose.DisposeDependencies
import uz.uzum.tezkor.common.flow.IntervalProvider
import uz.uzum.tezkor.courier.orders.dispose.analytics.DisposeOrderAnalytics
import uz.uzum.tezkor.courier.orders.dispose.domain.ConfirmCourierActionUseCase
import uz.uzum.tezkor.courier.orders.dispose.domain.DisposeStateStore
import uz.uzum.tezkor.courier.orders.dispose.domain.GetCurrentShiftIdUseCase
import uz.uzum.tezkor.courier.orders.dispose.domain.OrderStageDisposeOrderScreenData
import uz.uzum.tezkor.courier.orders.dispose.on_way_to_dispose.domain.GetCourierMovementTypeUseCase
import uz.uzum.tezkor.courier.orders.dispose.on_way_to_dispose.presentation.OnWayToDisposeViewModel

internal class OnWayToDisposeComponent(
    dependencies: DisposeDependencies,
    screenData: OrderStageDisposeOrderScreenData
) {

    val viewModel: OnWayToDisposeViewModel
    /**
     * One interval provider per component, handed to the view model as its timer.
     */
    private val flow = IntervalProvider.createProvider()
    /**
     * Movement type and current shift id both come from logisticsCouriersApi; the dispose
     * confirmation uses courierOrdersApi.
     */
    private val movementTypeUseCase = GetCourierMovementTypeUseCase(dependencies.logisticsCouriersApi)
    private val disposeUseCase = ConfirmCourierActionUseCase(dependencies.courierOrdersApi)
    private val currentShiftIdUseCase = GetCurrentShiftIdUseCase(dependencies.logisticsCouriersApi)

    private val storage by lazy {
        // Dispose state lives in the private shared-preferences file "disposal", so it persists
        // beyond this component.
        val sharedPrefs = dependencies.context.getSharedPreferences("disposal", Context.MODE_PRIVATE)
        DisposeStateStore(sharedPrefs)
    }

    /**
     * Lazy does not delay creation here: init reads analytics and storage while building the view
     * model.
     */
    private val analytics by lazy {
        DisposeOrderAnalytics(dependencies.analyticsSink)
    }

    /**
     * Kotlin runs initializers and init blocks in declaration order. This block must stay below
     * flow and the use cases, or it would read them before they are assigned.
     */
    init {
        viewModel = OnWayToDisposeViewModel(
            configRepository = dependencies.configSnapshot,
            analytics = analytics,
            navigator = dependencies.disposalNavigator,
            disposeOrderStorage = storage,
            clock = SystemTimeSource(),
            flowTimer = flow,
            screenData = screenData,
            mapLauncher = dependencies.mapLauncher,
            yandexMapsLauncher = dependencies.externalAppsAnalytics,
            getCourierMovementTypeUseCase = movementTypeUseCase,
            // Leaving the stage either way makes the orders screen read the current stage again.
            disposeOrderEventListener = object : DisposeOrderEventListener {
                override fun onBack(screenData: OrderStageDisposeOrderScreenData) = dependencies.viewModel.requestOrderStatusUpdate()
                override fun onDismiss(screenData: OrderStageDisposeOrderScreenData) = dependencies.viewModel.requestOrderStatusUpdate()
            },
            confirmCourierActionUseCase = disposeUseCase,
            getCurrentShiftIdUseCase = currentShiftIdUseCase
        )
    }
}
