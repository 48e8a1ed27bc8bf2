package shiftschedule

import app.courier.home.ConfigSnapshot
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi

/** What the shift schedule tab takes from the activity graph. */
interface ShiftScheduleDependencies {
    val configRepository: ConfigSnapshot
    val analyticsReporter: AnalyticsEventSink
    val logisticsCouriersApi: LogisticsCouriersApi
    val shiftScheduleScreenNavigator: Navigator
}
