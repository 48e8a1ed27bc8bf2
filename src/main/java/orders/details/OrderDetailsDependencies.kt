/*
 * Declares the collaborators that the on-way-to-customer stage needs, and a Provider through which
 * a parent hands them over. All are read-only properties, so the implementer decides whether each
 * read returns the same object.
 */
package orders.details

import app.analytics2.AnalyticsEventSender
import app.courier.home.ConfigSnapshot
import app.courier.settings.DialerLauncher
import app.courier.settings.ExternalAppsAnalytics
import app.courier.settings.MapLauncher
import app.courier.settings.TranslatorLauncher
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.location.CoordinateProvider
import uz.uzum.tezkor.courier.orders.onwaytocustomer.OrderStageOnWayToCustomerConfig
import uz.uzum.tezkor.courier.orders.presentation.OrdersViewModel
import uz.uzum.tezkor.courier.translate.TranslateUseCase

/**
 * What the orders screen hands to its on-way-to-customer stage (OrdersComponent2.OrderDetailsComponent).
 */
interface OrderDetailsDependencies {
    val translateUseCase: TranslateUseCase
    val mapLauncher: MapLauncher
    val onWayToCustomerConfig: OrderStageOnWayToCustomerConfig
    val coordinateProvider: CoordinateProvider
    val viewModel: OrdersViewModel
    val logisticsCouriersApi: LogisticsCouriersApi
    val configSnapshot: ConfigSnapshot
    val dialerLauncher: DialerLauncher
    /**
     * analyticsEventSender and externalAppsAnalytics are separate members, so the stage can report
     * to both.
     */
    val analyticsEventSender: AnalyticsEventSender
    val externalAppsAnalytics: ExternalAppsAnalytics
    val translatorLauncher: TranslatorLauncher

    /** The parent of the on-way-to-customer stage screen, which hands it these dependencies. */
    interface Provider {
        /**
         * A parent implements Provider so the stage can ask it for these dependencies without
         * knowing its concrete type.
         */
        val orderDetailsDependencies: OrderDetailsDependencies
    }
}
