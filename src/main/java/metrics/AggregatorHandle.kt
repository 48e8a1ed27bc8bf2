/*
 * Receives LongCounter updates, with or without an attribute map, and an enable switch.
 */
package metrics

interface AggregatorHandle {
    fun setEnabled(enabled: Boolean)
    fun recordWithAttributes(counter: LongCounter, delta: Long, attributes: Map<*, *>)
    fun recordValue(counter: LongCounter, delta: Long)
}
