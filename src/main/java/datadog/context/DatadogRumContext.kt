/*
 * Three optional identifiers; as a data class, equality compares all three.
 */
package datadog.context

data class DatadogRumContext(
    private val applicationId: String?,
    private val sessionId: String?,
    private val viewId: String?
)
