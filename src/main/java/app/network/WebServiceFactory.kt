package app.network

import app.json2.JsonConverter

import com.rudderstack.web.internal.WebServiceImpl

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Factory for creating WebService instances.
 */
object WebServiceFactory {
    /**
     * Creates a new WebService instance.
     * 
     * @param baseUrl The base URL for the service
     * @param jsonAdapter The JSON adapter for serialization/deserialization
     * @param defaultTimeout The default timeout in milliseconds
     * @param executor The executor service for asynchronous operations
     * @return A new WebService instance
     */
    fun create(
        baseUrl: String,
        jsonAdapter: JsonConverter,
        defaultTimeout: Int = WebService.DEFAULT_TIMEOUT_MILLIS,
        executor: ExecutorService = Executors.newCachedThreadPool()
    ): WebService {
        // Default arguments are evaluated per call, so each create without an executor makes its
        // own cached thread pool. Each call also returns a new instance.
        return WebServiceImpl(
            baseUrl,
            jsonAdapter,
            defaultTimeout,
            executor,
        )
    }
}
