/*
 * Defines the activity-level surface of the order-offer feature: its source plugin, location flow,
 * refresh and selection use cases, confirmation handler and intent handler registry. Assembly
 * takes two steps. OrderOfferPlugin.create(dependencies) builds the plugin, then create here wraps
 * it in an OrderOfferActivityComponent.
 */
package app.courier.orderoffer

import offer.di.OrderOfferActivityComponent
import uz.uzum.tezkor.orders.offer.domain.OrderOfferSelection
import uz.uzum.tezkor.orders.offer.domain.RefreshSignalEmitter

/**
 * Façade over the order-offer feature; [create] builds the
 * [OrderOfferActivityComponent] implementation from an [OrderOfferPlugin].
 */
abstract class OrderOfferFeature {

    abstract val orderOfferPlugin: OrderOfferPlugin

    abstract val locationFlow: LocationFlowProvider

    abstract val orderOfferUseCase: RefreshSignalEmitter

    abstract val offerUseCase: OrderOfferSelection

    abstract val confirmOfferHandler: OfferConfirmationHandler

    abstract val handlerRegistry: OfferHandlerRegistry

    companion object {
        /**
         * Each call constructs a new component, so repeated calls give separate instances.
         */
        fun create(
            orderOfferApplicationPlugin: OrderOfferPlugin,
        ): OrderOfferFeature =
            OrderOfferActivityComponent(
                orderOfferApplicationPlugin = orderOfferApplicationPlugin,
            )
    }
}
