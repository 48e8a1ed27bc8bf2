package rum

import com.datadog.android.Datadog
import com.datadog.android.rum.RumActionType
import com.datadog.android.rum.RumErrorSource
import com.datadog.android.rum.RumResourceKind
import java.util.concurrent.ConcurrentHashMap

/**
 * The RUM monitor that [RumEventLogger.Builder] builds: each action or error added, and each view,
 * resource or action stopped (with the time since its start), becomes one RUM event that the
 * Datadog SDK batches and uploads. A stop with no start writes nothing.
 */
internal class DatadogRumMonitor : RumEventLogger {
    /** The start time and name of each view, resource and action that has started and not stopped. */
    private val started = ConcurrentHashMap<Any, Pair<Long, String>>()

    private fun write(type: String, name: String, attributes: Map<String, Any?>, vararg fields: Pair<String, Any?>) =
        Datadog.write("rum", mapOf("type" to type, "name" to name, *fields, "attributes" to attributes))

    private fun start(key: Any, name: String) {
        started[key] = System.currentTimeMillis() to name
    }

    private fun stop(key: Any, type: String, attributes: Map<String, Any?>, vararg fields: Pair<String, Any?>) {
        val (startedAt, name) = started.remove(key) ?: return
        write(type, name, attributes, "duration" to System.currentTimeMillis() - startedAt, *fields)
    }

    override fun startView(key: Any, name: String, attributes: Map<String, Any?>) = start(key, name)

    override fun stopView(key: Any, attributes: Map<String, Any?>) = stop(key, "view", attributes)

    override fun startResourceLoading(key: String, method: String, url: String, attributes: Map<String, Any?>) =
        start(key, "$method $url")

    override fun stopResourceLoading(key: String, statusCode: Int?, size: Long?, kind: RumResourceKind, attributes: Map<String, Any?>) =
        stop(key, "resource", attributes, "status_code" to statusCode, "size" to size, "kind" to kind.name)

    override fun stopResourceLoadingWithError(key: String, statusCode: Int?, message: String, source: RumErrorSource, throwable: Throwable, attributes: Map<String, Any?>) =
        stop(key, "error", attributes, "status_code" to statusCode, "message" to message, "source" to source.name, "error.kind" to throwable.javaClass.name)

    override fun startAction(type: RumActionType, name: String, attributes: Map<String, Any?>) = start(type to name, name)

    override fun stopAction(type: RumActionType, name: String, attributes: Map<String, Any?>) =
        stop(type to name, "action", attributes, "action.type" to type.name)

    override fun addAction(type: RumActionType, name: String, attributes: Map<String, Any?>) =
        write("action", name, attributes, "action.type" to type.name)

    override fun addError(message: String, source: RumErrorSource, throwable: Throwable?, attributes: Map<String, Any?>) =
        write("error", message, attributes, "source" to source.name, "error.kind" to throwable?.javaClass?.name)
}
