/*
 * Builds the remote config feature: DebugConfigAdapter and FirebaseDebugConfigAdapter are bound as
 * ConfigStore and ConfigTimestamp, wrapped in an anonymous ConfigComponents and passed to
 * RemoteConfigFeature.create, and ConfigRefresher and ConfigReader are read off the resulting
 * feature. The module opts in to ExperimentalRemoteConfig to use those APIs. Being unscoped, a
 * refresher and a reader requested separately come from separate features.
 */
package uz.uzum.tezkor.courier.di.application

import dagger.Module
import dagger.Provides
import app.courier.home.ConfigComponents
import app.courier.home.ConfigReader
import app.courier.home.ConfigRefresher
import app.courier.home.ConfigStore
import app.courier.home.ConfigTimestamp
import app.courier.home.ExperimentalRemoteConfig
import app.courier.home.RemoteConfigFeature
import uz.uzum.tezkor.courier.domain.DebugConfigAdapter
import uz.uzum.tezkor.courier.domain.FirebaseDebugConfigAdapter

@OptIn(ExperimentalRemoteConfig::class)
@Module
internal class RemoteConfigModule {

    @Provides
    fun bindRemoteConfigValues(impl: FirebaseDebugConfigAdapter): ConfigTimestamp = impl

    @Provides
    fun bindRemoteConfigDebugValues(impl: DebugConfigAdapter): ConfigStore = impl

    @Provides
    fun createRemoteConfigDependencies(
        configDebugValuesRepository: ConfigStore,
        configDebugFirebaseConfig: ConfigTimestamp,
    ): ConfigComponents = object : ConfigComponents {
        // The store takes the debug values adapter and the timestamp source takes the Firebase
        // adapter, matching the two bind methods above.
        override val store: ConfigStore = configDebugValuesRepository
        override val timestampSource: ConfigTimestamp = configDebugFirebaseConfig
    }

    @Provides
    fun createRemoteConfigPlugin(dependencies: ConfigComponents): RemoteConfigFeature =
        RemoteConfigFeature.create(dependencies)

    @Provides
    fun provideRemoteConfigRepository(
        remoteConfigApplicationPlugin: RemoteConfigFeature,
    ): ConfigRefresher = remoteConfigApplicationPlugin.refresher

    @Provides
    fun provideRemoteConfigDebugRepository(
        remoteConfigApplicationPlugin: RemoteConfigFeature,
    ): ConfigReader = remoteConfigApplicationPlugin.reader
}
