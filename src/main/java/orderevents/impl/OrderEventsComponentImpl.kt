/*
 * Builds the order events objects lazily and shares them. One OrderEventRepository backs
 * confirmation, the screen-state provider, the polling updates, the notifying observer and
 * auto-confirmation, so an event stored through any of them is seen by all. pendingEventsSource
 * pulls most of the graph in: its first read also forces presenter, confirmOrderEvent and the
 * private update use case.
 */
package orderevents.impl

import android.app.NotificationManager
import androidx.core.content.ContextCompat
import app.courier.api.CourierOrdersApi
import orderevents.plugin.EventStateProvider
import orderevents.plugin.OrderEventsComponent
import orderevents.plugin.OrderEventsDependencies
import orderevents.plugin.OrdersConfigSource
import orderevents.plugin.PendingEventsSource
import uz.uzum.tezkor.common.flow.IntervalProvider
import uz.uzum.tezkor.courier.order_events.domain.ConfirmOrderEventUsecase
import uz.uzum.tezkor.courier.order_events.domain.OrderEventAutoConfirmationUsecase
import uz.uzum.tezkor.courier.order_events.domain.OrderEventObserver
import uz.uzum.tezkor.courier.order_events.domain.OrderEventRepository
import uz.uzum.tezkor.courier.order_events.domain.OrderEventsApplicationScopedTasksImpl
import uz.uzum.tezkor.courier.order_events.domain.OrderEventsUpdateOrderScreenRequestRepositoryImpl
import uz.uzum.tezkor.courier.order_events.domain.PeriodicUpdateOrderEventsUsecase
import uz.uzum.tezkor.courier.order_events.domain.UpdateOrderEventsUsecase
import uz.uzum.tezkor.courier.order_events.presentation.AndroidOrderEventResources
import uz.uzum.tezkor.courier.order_events.presentation.OrderEventNotifier
import uz.uzum.tezkor.courier.order_events.presentation.OrderEventResources

/**
 * Application-level wiring of order events: one repository shared by polling, notifications,
 * auto-confirmation and the order screen.
 */
internal class OrderEventsComponentImpl(
    private val dependencies: OrderEventsDependencies,
) : OrderEventsComponent() {

    /**
     * Each lazy here uses Kotlin's default synchronized mode, so concurrent first reads still get
     * a single instance.
     */
    override val repository: OrderEventRepository by lazy { OrderEventRepository() }

    /**
     * eventStore and navigator are plain getters: they read the dependencies on every access
     * instead of caching them.
     */
    override val eventStore: CourierOrdersApi
        get() = dependencies.eventNotifier

    override val confirmOrderEvent: ConfirmOrderEventUsecase by lazy { ConfirmOrderEventUsecase(eventStore, repository) }

    override val navigator: OrdersConfigSource
        get() = dependencies.networkApi

    override val presenter: OrderEventResources by lazy { AndroidOrderEventResources(dependencies.context) }

    override val eventStateProvider: EventStateProvider by lazy { OrderEventsUpdateOrderScreenRequestRepositoryImpl(repository) }

    /**
     * Private and lazy, so a single UpdateOrderEventsUsecase serves both the periodic update and
     * auto-confirmation.
     */
    private val updateOrderEvents by lazy { UpdateOrderEventsUsecase(eventStore, repository) }

    override val pendingEventsSource: PendingEventsSource by lazy {
        // The !! throws if the context yields no NotificationManager. Because this runs inside
        // lazy, that first read of pendingEventsSource throws, and a later read tries to build it
        // again.
        OrderEventsApplicationScopedTasksImpl(
            PeriodicUpdateOrderEventsUsecase(
                dependencies.eventFlowProvider,
                IntervalProvider.createProvider(),
                dependencies.sessionManager,
                updateOrderEvents,
            ),
            OrderEventObserver(
                repository,
                OrderEventNotifier(
                    ContextCompat.getSystemService(dependencies.context, NotificationManager::class.java)!!,
                    presenter,
                    dependencies.context,
                    dependencies.errorHandler,
                ),
            ),
            OrderEventAutoConfirmationUsecase(repository, confirmOrderEvent, updateOrderEvents),
        )
    }
}
