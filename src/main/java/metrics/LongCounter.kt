/*
 * A named Long counter that forwards each add, with or without attributes, to its
 * AggregatorHandle, passing itself along.
 */
package metrics

class LongCounter(override val name: String, private val aggregatorHandle: AggregatorHandle) : Counter<Long> {

    fun add(value: Long) {
        aggregatorHandle.recordValue(this, value)
    }

    fun add(value: Long, attributes: Map<*, *>) {
        aggregatorHandle.recordWithAttributes(this, value, attributes)
    }

}
