package shiftselection

import app.courier.home.ConfigSnapshot
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi

/**
 * What the activity graph hands the shift selection plugin: analytics, config, the couriers API
 * and its navigator.
 */
interface ShiftSelectionPluginDependencies {
    val analyticsReporter: AnalyticsEventSink
    val configRepository: ConfigSnapshot
    val logisticsCouriersApi: LogisticsCouriersApi
    val shiftSelectionNavigator: ShiftSelectionNavigator
}
