/*
 * Implements OrderOfferFeature on top of an OrderOfferPlugin, and every private field is lazy, so
 * nothing is built until an override or another lazy field reads it. From the plugin come
 * offerUseCase, observeShouldEnableLocation, context, offerRepository and analytics. These are
 * combined into confirmOfferHandler, one shared RefreshSignalEmitter, one OrderOfferSelection and
 * a handler registry.
 */
package offer.di

import app.courier.orderoffer.OfferHandlerRegistry
import app.courier.orderoffer.OrderOfferFeature
import app.courier.orderoffer.OrderOfferPlugin
import uz.uzum.tezkor.orders.offer.analytics.OrderOfferAnalytics
import uz.uzum.tezkor.orders.offer.domain.LocationEnableRequester
import uz.uzum.tezkor.orders.offer.domain.OrderOfferSelection
import uz.uzum.tezkor.orders.offer.domain.RefreshSignalEmitter
import uz.uzum.tezkor.orders.offer.notification.OrderOfferNotificationClickHandler
import uz.uzum.tezkor.orders.offer.notification.OrderOfferNotificationConfirmActivityStartHandler
import uz.uzum.tezkor.orders.offer.ui.ConfirmOrderOfferUsecase2
import uz.uzum.tezkor.orders.offer.ui.OrderOfferActivityScopedTasksImpl
import uz.uzum.tezkor.orders.offer.ui.ShowWarningDialogWhenAttemptingToSendFakeLocationUsecase

class OrderOfferActivityComponent(
    private val orderOfferApplicationPlugin: OrderOfferPlugin,
) : OrderOfferFeature() {


    private val offerUiTaskFactory by lazy {
        ConfirmOrderOfferUsecase2(orderOfferApplicationPlugin.offerUseCase)
    }

    /**
     * Pairs the plugin's observeShouldEnableLocation with its context.
     */
    private val offerUiTasks by lazy {
        LocationEnableRequester(
            orderOfferApplicationPlugin.observeShouldEnableLocation,
            orderOfferApplicationPlugin.context,
        )
    }

    private val showWarningFakeLocation by lazy {
        ShowWarningDialogWhenAttemptingToSendFakeLocationUsecase(orderOfferApplicationPlugin.offerRepository)
    }

    private val refreshSignalEmitter by lazy {
        RefreshSignalEmitter()
    }

    /**
     * The first read of confirmOfferHandler builds this object along with its three lazy inputs.
     */
    private val orderOfferTasks by lazy {
        OrderOfferActivityScopedTasksImpl(offerUiTaskFactory, offerUiTasks, showWarningFakeLocation)
    }

    override val confirmOfferHandler: OrderOfferActivityScopedTasksImpl
        get() = orderOfferTasks

    /**
     * orderOfferUseCase and locationFlow both return refreshSignalEmitter, so the two properties
     * expose one object for the component's lifetime.
     */
    override val orderOfferUseCase: RefreshSignalEmitter
        get() = refreshSignalEmitter

    override val locationFlow: RefreshSignalEmitter
        get() = refreshSignalEmitter

    override val orderOfferPlugin: OrderOfferPlugin
        get() = orderOfferApplicationPlugin

    /**
     * The getter can refer to confirmHandler even though it is declared below, because the getter
     * runs only when read. The OrderOfferSelection it returns is the same one that
     * confirmActivityStartHandler receives.
     */
    override val offerUseCase: OrderOfferSelection
        get() = confirmHandler

    private val confirmHandler by lazy {
        OrderOfferSelection()
    }

    /**
     * One analytics wrapper is shared by both notification handlers.
     */
    private val analyticsHandler by lazy {
        OrderOfferAnalytics(orderOfferApplicationPlugin.analytics)
    }

    private val notificationHandler by lazy {
        OrderOfferNotificationClickHandler(analyticsHandler)
    }

    private val confirmActivityStartHandler by lazy {
        OrderOfferNotificationConfirmActivityStartHandler(analyticsHandler, confirmHandler)
    }

    /**
     * The list holds the click handler first and the confirm-start handler second. Reading the
     * registry builds both handlers, analyticsHandler and confirmHandler.
     */
    override val handlerRegistry: OfferHandlerRegistry by lazy {
        OfferHandlerRegistry(
            listOf(notificationHandler, confirmActivityStartHandler),
        )
    }
}
