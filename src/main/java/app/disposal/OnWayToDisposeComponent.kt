package app.disposal

import android.content.Context
import app.dispose.DisposeDependencies
import app.mapping.DisposeMapper
import uz.uzum.tezkor.common.flow.IntervalProvider
import uz.uzum.tezkor.courier.orders.dispose.analytics.DisposeOrderAnalytics
import uz.uzum.tezkor.courier.orders.dispose.domain.ConfirmCourierActionUseCase
import uz.uzum.tezkor.courier.orders.dispose.domain.DisposeStateStore
import uz.uzum.tezkor.courier.orders.dispose.domain.GetCurrentShiftIdUseCase
import uz.uzum.tezkor.courier.orders.dispose.domain.OrderStageDisposeOrderScreenData
import uz.uzum.tezkor.courier.orders.dispose.on_way_to_dispose.domain.GetCourierMovementTypeUseCase
import uz.uzum.tezkor.courier.orders.dispose.on_way_to_dispose.presentation.OnWayToDisposeViewModel

/**
 * Each instance builds exactly one view model for the given screenData.
 */
internal class OnWayToDisposeComponent(
    dependencies: DisposeDependencies,
    screenData: OrderStageDisposeOrderScreenData
) {

    val viewModel: OnWayToDisposeViewModel
    private val mapper: DisposeMapper = DisposeMapper()
    private val flow = IntervalProvider.create()
    private val movementTypeUseCase = GetCourierMovementTypeUseCase(dependencies.courierRepository())
    private val disposeUseCase = ConfirmCourierActionUseCase(dependencies.orderRepository())
    private val currentShiftIdUseCase = GetCurrentShiftIdUseCase(dependencies.courierRepository())

    /**
     * init reads this during construction, so the store is built together with the component, not
     * deferred.
     */
    private val storage by lazy {
        // Data persists in the private "disposal" preferences file. Renaming the file leaves
        // earlier stored state unread.
        val sharedPrefs = dependencies.context().getSharedPreferences("disposal", Context.MODE_PRIVATE)
        DisposeStateStore(sharedPrefs)
    }

    private val analytics by lazy {
        DisposeOrderAnalytics(dependencies.analytics())
    }

    /**
     * Kotlin runs initializers and init blocks in declaration order. This block must stay below
     * mapper, flow and the use cases, or it would read them before they are assigned.
     */
    init {
        viewModel = OnWayToDisposeViewModel(
            analytics = analytics,
            storage = storage,
            permissions = dependencies.permissions(),
            router = dependencies.router(),
            mapper = mapper,
            flow = flow,
            screenData = screenData,
            setCheck = dependencies.setCheck(),
            phoneCallHandler = dependencies.phoneCallHandler(),
            getCourierMovementTypeUseCase = movementTypeUseCase,
            mapLauncher = dependencies.mapLauncher(),
            disposeUseCase = disposeUseCase,
            getCurrentShiftIdUseCase = currentShiftIdUseCase
        )
    }
}
