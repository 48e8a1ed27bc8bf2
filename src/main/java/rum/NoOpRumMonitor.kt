/*
 * Implements every RumEventLogger callback as a body that returns Unit. Views, resources, actions
 * and errors passed in are dropped, so nothing is recorded or forwarded.
 */
package rum

import com.datadog.android.rum.RumActionType
import com.datadog.android.rum.RumErrorSource
import com.datadog.android.rum.RumResourceKind

/**
 * Callers can use this wherever a RumEventLogger is needed and make the same calls as with a
 * recording logger, with no effect.
 */
internal class NoOpRumMonitor : RumEventLogger {
    override fun startView(key: Any, name: String, attributes: Map<String, Any?>) = Unit
    override fun stopView(key: Any, attributes: Map<String, Any?>) = Unit
    override fun startResourceLoading(key: String, method: String, url: String, attributes: Map<String, Any?>) = Unit
    override fun stopResourceLoading(key: String, statusCode: Int?, size: Long?, kind: RumResourceKind, attributes: Map<String, Any?>) = Unit
    /**
     * The throwable is required by the signature here, yet it is ignored like every other
     * argument.
     */
    override fun stopResourceLoadingWithError(key: String, statusCode: Int?, message: String, source: RumErrorSource, throwable: Throwable, attributes: Map<String, Any?>) = Unit
    override fun startAction(type: RumActionType, name: String, attributes: Map<String, Any?>) = Unit
    override fun stopAction(type: RumActionType, name: String, attributes: Map<String, Any?>) = Unit
    override fun addAction(type: RumActionType, name: String, attributes: Map<String, Any?>) = Unit
    override fun addError(message: String, source: RumErrorSource, throwable: Throwable?, attributes: Map<String, Any?>) = Unit
}
