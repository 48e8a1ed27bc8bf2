/*
 * Builds the whole object graph behind ConfirmOrderOfferViewModel as soon as the component is
 * constructed, from the app dependencies and the dialog data. No field is lazy, so each
 * collaborator is created once per component and handed on through constructors.
 */
package offer.di

import app.courier.orderoffer.OrderOfferAppDependencies
import uz.uzum.tezkor.orders.offer.analytics.OrderOfferAnalytics
import uz.uzum.tezkor.orders.offer.domain.ConfirmOrderOfferUsecase
import uz.uzum.tezkor.orders.offer.domain.SystemTimeProvider
import uz.uzum.tezkor.orders.offer.presentation.AndroidOfferResources
import uz.uzum.tezkor.orders.offer.presentation.ConfirmOrderOfferViewModel
import uz.uzum.tezkor.orders.offer.presentation.OrderOfferDialogData
import uz.uzum.tezkor.orders.offer.presentation.OrderOfferMapper

class ConfirmOrderOfferComponent(
    dependencies: OrderOfferAppDependencies,
    dialogData: OrderOfferDialogData,
) {

    /**
     * Takes the network monitor and two offer use cases reached through
     * dependencies.orderOfferFeature, one through its plugin and one from the feature itself.
     */
    private val confirmOrderOfferUsecase =
        ConfirmOrderOfferUsecase(
            dependencies.networkMonitor,
            dependencies.orderOfferFeature.orderOfferPlugin.offerUseCase,
            dependencies.orderOfferFeature.orderOfferUseCase,
        )


    /**
     * This instance goes both into the mapper and directly into the view model.
     */
    private val offerResources =
        AndroidOfferResources(dependencies.context)

    private val orderOfferMapper =
        OrderOfferMapper(offerResources)

    private val clock =
        SystemTimeProvider()

    private val orderOfferAnalytics =
        OrderOfferAnalytics(dependencies.analytics)

    /**
     * It must stay below every field it reads, because property initializers run in declaration
     * order. It receives two offerUseCase values, the plugin's and the feature's own, which are
     * separate properties.
     */
    val viewModel =
        ConfirmOrderOfferViewModel(
            dependencies.orderOfferFeature.orderOfferPlugin.offerUseCase,
            confirmOrderOfferUsecase,
            orderOfferMapper,
            clock,
            offerResources,
            orderOfferAnalytics,
            dialogData,
            dependencies.orderOfferFeature.offerUseCase,
            dependencies.config,
        )

}
