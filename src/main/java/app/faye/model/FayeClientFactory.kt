/*
 * Builds Faye clients bound to one server URL, using an optional HTTP client and registering an
 * optional listener.
 */
package app.faye.model

import okhttp3.OkHttpClient
import zendesk.faye.internal.DefaultFayeClient
import zendesk.faye.internal.b_2

class FayeClientFactory(private val serverUrl: String) {
    private var httpClient: OkHttpClient? = null
    private var listener: FayeClientListener? = null

    fun createClient(): FayeClient {
        // Without a configured HTTP client, each call creates a fresh OkHttpClient.
        val transport = b_2(httpClient ?: OkHttpClient())
        val client = DefaultFayeClient(serverUrl, transport)
        listener?.let {
            client.addListener(it)
        }

        return client
    }

}
