/*
 * Defines the data-level pieces the order-offer feature builds on. These are the context,
 * analytics, a location action, location-enable observation, the offer state holder and a
 * location-problem emitter. create wraps an OrderOfferDependencies in an OrderOfferDataComponent,
 * and OrderOfferFeature.create takes the resulting plugin.
 */
package app.courier.orderoffer

import android.content.Context
import offer.di.OrderOfferDataComponent
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.orders.offer.domain.LocationProblemEmitter
import uz.uzum.tezkor.orders.offer.domain.ObserveShouldEnableLocationUsecase
import uz.uzum.tezkor.orders.offer.domain.OrderOfferStateHolder

abstract class OrderOfferPlugin {

    abstract val context: Context

    abstract val analytics: AnalyticsEventSink

    abstract val locationActions: SuspendableAction

    abstract val observeShouldEnableLocation: ObserveShouldEnableLocationUsecase

    abstract val locationFlow: ShouldEnableLocationFlowProvider

    abstract val offerUseCase: OrderOfferStateHolder

    abstract val offerRepository: LocationProblemEmitter

    companion object {
        /**
         * Each call builds a fresh data component from the given dependencies.
         */
        fun create(
            dependencies: OrderOfferDependencies,
        ): OrderOfferPlugin =
            OrderOfferDataComponent(dependencies = dependencies)
    }
}
