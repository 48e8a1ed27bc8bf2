/*
 * Gathers the analytics sink, ConfigSnapshot, LogisticsCouriersApi and
 * ShiftSelectionNavigatorAdapter from the graph into one ShiftSelectionPluginDependencies object
 * for the shift-selection plugin.
 */
package uz.uzum.tezkor.courier.di.activity

import app.courier.home.ConfigSnapshot
import dagger.Module
import dagger.Provides
import shiftselection.ShiftSelectionPluginDependencies
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi

@Module
class ShiftSelectionDependenciesModule {

    /**
     * The method carries no scope, so every request builds a new holder.
     */
    @Provides
    fun provideShiftSelectionDependencies(
        analyticsReporter: AnalyticsEventSink,
        configRepository: ConfigSnapshot,
        logisticsCouriersApi: LogisticsCouriersApi,
        shiftSelectionNavigator: ShiftSelectionNavigatorAdapter,
    ): ShiftSelectionPluginDependencies {
        return ShiftSelectionDependencies(
            analyticsReporter = analyticsReporter,
            configRepository = configRepository,
            logisticsCouriersApi = logisticsCouriersApi,
            shiftSelectionNavigator = shiftSelectionNavigator,
        )
    }

    /**
     * Public, and its navigator field is typed as the concrete ShiftSelectionNavigatorAdapter.
     * That override only compiles while the adapter stays the interface's declared type or a
     * subtype of it.
     */
    class ShiftSelectionDependencies(
        override val analyticsReporter: AnalyticsEventSink,
        override val configRepository: ConfigSnapshot,
        override val logisticsCouriersApi: LogisticsCouriersApi,
        override val shiftSelectionNavigator: ShiftSelectionNavigatorAdapter,
    ) : ShiftSelectionPluginDependencies

}
