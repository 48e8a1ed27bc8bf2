/*
 * Wires the shift offer plugin for Dagger. The injected API, coroutine scope, context, config
 * snapshot, notification assets and login-state adapter are bundled into ShiftOfferDependencies.
 * ShiftOfferPluginBase.create builds the plugin from that bundle, and the plugin's storage and
 * events are handed out as ShiftOfferLoader and ShiftEventFeed. None of these providers carries a
 * scope annotation, so Dagger runs them again on each request.
 */
package uz.uzum.tezkor.courier.di.application

import android.content.Context
import app.courier.home.ConfigSnapshot
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import app.shift.offer.ShiftEventFeed
import app.shift.offer.ShiftOfferDependencies
import app.shift.offer.ShiftOfferLoader
import app.shift.offer.ShiftOfferPluginBase
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi

@Module
class RalmeFenModule {
    @Provides
    fun provideRalmeFenDependencies(
        logisticsCouriersApi: LogisticsCouriersApi,
        coroutineScope: CoroutineScope,
        applicationContext: Context,
        configRepository: ConfigSnapshot,
        ralmeFenNotificationAssetsProvider: RalmeFenNotificationAssets,
        ralmeFenAuthRepository: RalmeFenAuthRepositoryAdapter
    ): ShiftOfferDependencies {
        return RalmeFenDependenciesImpl(
            logisticsCouriersApi,
            coroutineScope,
            applicationContext,
            configRepository,
            ralmeFenNotificationAssetsProvider,
            ralmeFenAuthRepository
        )
    }

    /**
     * Each call builds a new plugin, and the loader and feed providers below each obtain their
     * plugin through this method.
     */
    @Provides
    fun createRalmeFenPlugin(dependencies: ShiftOfferDependencies): ShiftOfferPluginBase {
        return ShiftOfferPluginBase.create(dependencies)
    }

    @Provides
    fun provideRalmeFenService(ralmeFenApplicationPlugin: ShiftOfferPluginBase): ShiftOfferLoader {
        return ralmeFenApplicationPlugin.storage
    }

    @Provides
    fun provideRalmeFenNotifier(ralmeFenApplicationPlugin: ShiftOfferPluginBase): ShiftEventFeed {
        return ralmeFenApplicationPlugin.events
    }

    /**
     * All parameter types differ, so a swapped argument in the call above fails to compile instead
     * of silently miswiring a dependency.
     */
    private class RalmeFenDependenciesImpl(
        override val api: LogisticsCouriersApi,
        override val scope: CoroutineScope,
        override val context: Context,
        override val settings: ConfigSnapshot,
        override val notifications: RalmeFenNotificationAssets,
        override val source: RalmeFenAuthRepositoryAdapter
    ) : ShiftOfferDependencies
}
