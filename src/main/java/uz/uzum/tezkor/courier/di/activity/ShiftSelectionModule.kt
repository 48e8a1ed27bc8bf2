package uz.uzum.tezkor.courier.di.activity

import app.courier.home.ConfigSnapshot
import dagger.Module
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.shift_selection.ShiftSelectionDependencies

/**
 * Exposes existing activity bindings under shift selection's own names: callbacks is the
 * navigator, and settings is the config snapshot.
 */
@Module
class ShiftSelectionModule {
    fun provideShiftSelectionDependencies(
        shiftSelectionNavigator: ShiftSelectionNavigator,
        analyticsReporter: AnalyticsEventSink,
        logisticsCouriersApi: LogisticsCouriersApi,
        configRepository: ConfigSnapshot
    ): ShiftSelectionDependencies {
        // Every call returns the injected instances; nothing is created per call.
        return object : ShiftSelectionDependencies {
            override fun callbacks(): ShiftSelectionNavigator {
                return shiftSelectionNavigator
            }

            override fun settings(): ConfigSnapshot {
                return configRepository
            }

            override fun analyticsReporter(): AnalyticsEventSink {
                return analyticsReporter
            }

            override fun couriersApi(): LogisticsCouriersApi {
                return logisticsCouriersApi
            }
        }
    }
}
