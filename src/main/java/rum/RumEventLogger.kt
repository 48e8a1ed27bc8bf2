/*
 * Defines the sink for RUM events and the builder of its one implementation. A caller starts a
 * view, resource or action under a key and stops it under the same key, while addAction and
 * addError report one-off events.
 */
package rum

import com.datadog.android.rum.RumActionType
import com.datadog.android.rum.RumErrorSource
import com.datadog.android.rum.RumResourceKind

/** Receives the app's RUM events: views, resources, actions and errors. */
interface RumEventLogger {
    fun startView(key: Any, name: String, attributes: Map<String, Any?>)
    fun stopView(key: Any, attributes: Map<String, Any?>)
    fun startResourceLoading(key: String, method: String, url: String, attributes: Map<String, Any?>)
    fun stopResourceLoading(key: String, statusCode: Int?, size: Long?, kind: RumResourceKind, attributes: Map<String, Any?>)
    fun stopResourceLoadingWithError(key: String, statusCode: Int?, message: String, source: RumErrorSource, throwable: Throwable, attributes: Map<String, Any?>)
    fun startAction(type: RumActionType, name: String, attributes: Map<String, Any?>)
    /**
     * DatadogRumMonitor matches actions by type and name together, so stopAction must get the same
     * pair that startAction got, or nothing is written.
     */
    fun stopAction(type: RumActionType, name: String, attributes: Map<String, Any?>)
    fun addAction(type: RumActionType, name: String, attributes: Map<String, Any?>)
    fun addError(message: String, source: RumErrorSource, throwable: Throwable?, attributes: Map<String, Any?>)

    /** Builds the logger that DatadogInitializer sets once the SDK runs. */
    class Builder {
        fun build(): RumEventLogger = DatadogRumMonitor()
    }
}
