/*
 * Wires the remote config feature for Dagger. Context, auth state provider, config flows adapter
 * and API are bundled into RemoteConfigDependencies, and RemoteConfigComponent.create joins them
 * with the injected RemoteConfigFeature. The component's fetcher and settings are exposed as
 * ConfigFetcher and ConfigSnapshot, and RalmeFenModule takes that ConfigSnapshot as an input.
 */
package uz.uzum.tezkor.courier.di.application

import android.content.Context
import app.courier.home.ConfigFetcher
import app.courier.home.ConfigSnapshot
import app.courier.home.RemoteConfigComponent
import app.courier.home.RemoteConfigDependencies
import app.courier.home.RemoteConfigFeature
import dagger.Module
import dagger.Provides
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi

@Module
class RemoteConfigModule2 {
    @Provides
    fun createRemoteConfigDependencies(
        context: Context,
        configAuthRepository: AuthStateProviderImpl,
        logisticsCouriersApi: LogisticsCouriersApi,
        configAppRepository: ConfigAppRepositoryAdapter,
    ): RemoteConfigDependencies {
        // Arguments follow the constructor's order, not this method's parameter order: the auth
        // provider fills configSource, and the adapter fills flowSource.
        return RemoteConfigDependenciesImpl(context, configAuthRepository, configAppRepository, logisticsCouriersApi)
    }

    @Provides
    fun createRemoteConfigPlugin(
        remoteConfigApplicationPlugin: RemoteConfigFeature,
        dependencies: RemoteConfigDependencies
    ): RemoteConfigComponent {
        return RemoteConfigComponent.create(remoteConfigApplicationPlugin, dependencies)
    }

    @Provides
    fun provideRemoteConfigService(configApplicationPlugin: RemoteConfigComponent): ConfigFetcher {
        return configApplicationPlugin.fetcher
    }

    @Provides
    fun provideConfigRepository(configApplicationPlugin: RemoteConfigComponent): ConfigSnapshot {
        return configApplicationPlugin.settings
    }

    private class RemoteConfigDependenciesImpl(
        override val context: Context,
        override val configSource: AuthStateProviderImpl,
        override val flowSource: ConfigAppRepositoryAdapter,
        override val api: LogisticsCouriersApi
    ) : RemoteConfigDependencies
}
