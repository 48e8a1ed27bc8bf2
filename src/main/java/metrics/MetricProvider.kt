/*
 * Returns a non-null LongCounter for a given counter name.
 */
package metrics

interface MetricProvider {
    fun getCounter(name: String): LongCounter
}
