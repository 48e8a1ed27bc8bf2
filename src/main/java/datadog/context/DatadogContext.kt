/*
 * Wraps an optional RUM context; equality and hashing follow that one value.
 */
package datadog.context

data class DatadogContext(
    private val rum: DatadogRumContext?
)
