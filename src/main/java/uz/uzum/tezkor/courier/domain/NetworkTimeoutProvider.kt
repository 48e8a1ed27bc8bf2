/*
 * Supplies the network request timeout in milliseconds from remote config, with a fixed fallback.
 */
package uz.uzum.tezkor.courier.domain

import app.courier.home.ConfigReader
import app.courier.home.ExperimentalRemoteConfig

@OptIn(ExperimentalRemoteConfig::class)
class NetworkTimeoutProvider(
    private val remoteConfigRepository: ConfigReader,
) {
    fun getNetworkRequestTimeoutMillis(): Long {
        // A missing or null value falls back to 10,000 ms, which is ten seconds.
        return remoteConfigRepository
            .getLong(NETWORK_REQUEST_TIMEOUT_MILLISECONDS_KEY)
            ?: DEFAULT_MILLISECONDS_TIMEOUT
    }

    private companion object {
        const val NETWORK_REQUEST_TIMEOUT_MILLISECONDS_KEY = "network_request_timeout_milliseconds"
        const val DEFAULT_MILLISECONDS_TIMEOUT = 10_000L
    }
}
