/*
 * Sets up Firebase remote config: the minimum fetch interval is worked out once and built into
 * Firebase settings. Those settings go, with a fetch logger and the debug value store, into one
 * repository. That repository is exposed as reader, as repository and inside the refresher tasks,
 * so all of these share it.
 */
package app.remoteconfig

import app.courier.home.ConfigComponents
import app.courier.home.ConfigReader
import app.courier.home.ConfigRefresher
import app.courier.home.ConfigStore
import app.courier.home.RemoteConfigFeature
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import uz.uzum.tezkor.courier.config.domain.RemoteConfigApplicationScopedTasksImpl
import uz.uzum.tezkor.courier.config.domain.RemoteConfigFetchLogger
import uz.uzum.tezkor.courier.config.domain.RemoteConfigRepositoryImpl

/**
 * DI component that provides shared Firebase remote config dependencies.
 */
class RemoteConfigComponent(
    private val dependencies: ConfigComponents,
) : RemoteConfigFeature() {
    /**
     * Worked out on first read and then fixed for the component's lifetime, even if the timestamp
     * source changes later.
     */
    private val cacheExpiration: Long by lazy { fetchCacheExpiration() }

    private val firebaseConfig: FirebaseRemoteConfigSettings by lazy {
        FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(cacheExpiration)
            .build()
    }

    private val configSettings: RemoteConfigFetchLogger by lazy {
        RemoteConfigFetchLogger()
    }

    private val remoteConfigRepository: RemoteConfigRepositoryImpl by lazy {
        RemoteConfigRepositoryImpl(
            settings = firebaseConfig,
            fetchLogger = configSettings,
            debugValues = configRepository,
        )
    }
    private val remoteConfigTasks: RemoteConfigApplicationScopedTasksImpl by lazy {
        RemoteConfigApplicationScopedTasksImpl(remoteConfigRepository)
    }

    /**
     * Throws IllegalStateException on each read while dependencies.store is null. The repository
     * lazy reads it during creation, so that lazy fails the same way and tries again on its next
     * access.
     */
    override val configRepository: ConfigStore get() = checkNotNull(dependencies.store)

    override val refresher: ConfigRefresher get() = remoteConfigTasks

    @OptIn(app.courier.home.ExperimentalRemoteConfig::class)
    override val reader: ConfigReader get() = remoteConfigRepository

    override val repository: RemoteConfigRepositoryImpl get() = remoteConfigRepository

    private fun fetchCacheExpiration(): Long {
        // Falls back to 3600 seconds, one hour between fetches, when the source or its timestamp
        // is null.
        return dependencies.timestampSource?.timestamp ?: 3600L
    }
}
