/*
 * Declares the dependencies a courier component must supply, from the order-stage config and
 * repository to the logistics API and translation use case, as eight read-only properties with no
 * default values.
 */
package app.courier.order

import app.courier.home.ConfigSnapshot
import app.analytics2.AnalyticsEventSender
import app.courier.settings.DialerLauncher
import app.courier.settings.TranslatorLauncher
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.orders.atcustomer.OrderStageAtCustomerConfig
import uz.uzum.tezkor.courier.translate.TranslateUseCase

interface CourierComponent {
    val orderStageConfig: OrderStageAtCustomerConfig
    val orderStageRepository: OrderStageRepository
    val locationSource: ConfigSnapshot
    val logisticsApi: LogisticsCouriersApi
    val translateUseCase: TranslateUseCase
    /**
     * Each property yields the type declared beside it, so callers reach a TranslatorLauncher
     * through courierPreferences and a DialerLauncher through courierSession.
     */
    val courierPreferences: TranslatorLauncher
    val courierNavigator: AnalyticsEventSender
    val courierSession: DialerLauncher
}
