package app.network

import java.net.HttpURLConnection

/**
 * Interface for configuring HttpURLConnection instances.
 */
interface ConnectionConfigurer {
    /**
     * Configures an HttpURLConnection.
     * @param connection The connection to configure
     * @return The configured connection
     */
    fun configure(connection: HttpURLConnection): HttpURLConnection
}
