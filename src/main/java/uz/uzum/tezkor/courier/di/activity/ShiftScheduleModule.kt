/*
 * Provides the shift schedule feature's dependency bundle as an anonymous
 * ShiftScheduleDependencies that returns four injected objects through its properties. The
 * navigator is requested as the concrete ShiftScheduleNavigatorAdapter, so Dagger must be able to
 * build that adapter for this provider to resolve.
 */
package uz.uzum.tezkor.courier.di.activity

import app.courier.home.ConfigSnapshot
import dagger.Module
import dagger.Provides
import shiftschedule.ShiftScheduleDependencies
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi

@Module
class ShiftScheduleModule {

    @Provides
    fun provideShiftScheduleDependencies(
        logisticsCouriersApi: LogisticsCouriersApi,
        shiftScheduleScreenNavigator: ShiftScheduleNavigatorAdapter,
        analyticsReporter: AnalyticsEventSink,
        configRepository: ConfigSnapshot,
    ): ShiftScheduleDependencies = object : ShiftScheduleDependencies {
        override val configRepository: ConfigSnapshot = configRepository
        override val analyticsReporter: uz.uzum.tezkor.courier.analytics.AnalyticsEventSink =
            analyticsReporter
        override val logisticsCouriersApi:
                uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi =
            logisticsCouriersApi
        // The adapter is exposed as shiftschedule.Navigator, so it must implement that interface
        // for this assignment to compile.
        override val shiftScheduleScreenNavigator: shiftschedule.Navigator = shiftScheduleScreenNavigator
    }
}
