/*
 * Carries minimum, maximum and average figures plus an optional metric maximum, all as Number.
 */
package app.action

internal data class RumPerfMetric(
    val min: Number,
    val max: Number,
    val average: Number,
    val metricMax: Number?,
) {
    internal companion object;
}
