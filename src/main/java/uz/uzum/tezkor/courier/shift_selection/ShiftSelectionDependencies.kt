/*
 * Groups what shift selection takes from its host: a config snapshot, an analytics sink, the
 * couriers API and the host callbacks.
 */
package uz.uzum.tezkor.courier.shift_selection

import app.courier.home.ConfigSnapshot
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi

interface ShiftSelectionDependencies {
    val settings: ConfigSnapshot
    val analyticsReporter: AnalyticsEventSink
    val couriersApi: LogisticsCouriersApi
    val callbacks: ShiftSelectionCallbacks
}
