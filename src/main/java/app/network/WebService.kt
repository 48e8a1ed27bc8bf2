package app.network

import com.rudderstack.rudderjsonadapter.RudderTypeAdapter

/**
 * Requests are asynchronous: results arrive through the callback, not a return value.
 */
interface WebService {

    /**
     * Sends a request to the server.
     * @param headers The headers of the request
     * @param query The query parameters of the request
     * @param body The body of the request
     * @param endpoint The endpoint to send the request to
     * @param responseTypeAdapter The type adapter to use for the response
     * @param isGzipEnabled Whether to gzip the request body
     * @param callback The callback to invoke when the request is complete
     */
    fun <T> send(
        headers: Map<*, *>,
        query: Map<*, *>,
        body: String,
        endpoint: String,
        responseTypeAdapter: RudderTypeAdapter<T>,
        isGzipEnabled: Boolean,
        callback: (HttpResponse<T>) -> Unit,
    )

    companion object {
        // Ten seconds, in milliseconds; WebServiceFactory.create uses it when no timeout is
        // passed.
        const val DEFAULT_TIMEOUT_MILLIS = 10_000
    }
}
