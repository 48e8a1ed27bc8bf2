/*
 * Provides the shift selection screen's dependencies as one object built from a navigation
 * adapter, an analytics sink, the couriers API and a configuration snapshot.
 */
package uz.uzum.tezkor.courier.di.activity

import app.courier.home.ConfigSnapshot
import dagger.Module
import dagger.Provides
import di.ShiftSelectionV2ScreenDependencies
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.shift_selection.ShiftSelectionCallbacks

@Module
class ShiftSelectionModule {
    @Provides
    fun provideShiftSelectionDependencies(
        shiftSelectionNavigator: ShiftSelectionNavigationAdapter,
        analyticsReporter: AnalyticsEventSink,
        logisticsCouriersApi: LogisticsCouriersApi,
        configRepository: ConfigSnapshot
    ): ShiftSelectionV2ScreenDependencies {
        // Unlike the getter-based objects in OrdersActivityModule, these properties have
        // initializers. Each reference is stored once when the object is built, and later reads
        // return that stored reference.
        return object : ShiftSelectionV2ScreenDependencies {
            override val callbacks: ShiftSelectionCallbacks = shiftSelectionNavigator

            override val settings: ConfigSnapshot = configRepository

            override val analyticsReporter: AnalyticsEventSink = analyticsReporter

            override val couriersApi: LogisticsCouriersApi = logisticsCouriersApi
        }
    }
}
