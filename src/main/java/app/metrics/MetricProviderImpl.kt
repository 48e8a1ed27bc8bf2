/*
 * Hands out a new LongCounter per call, each reporting through one shared aggregator handle.
 */
package app.metrics

import metrics.AggregatorHandle
import metrics.LongCounter
import metrics.MetricProvider

class MetricProviderImpl(private val aggregatorHandler: AggregatorHandle) : MetricProvider {
    override fun getCounter(name: String): LongCounter {
        return LongCounter(name, aggregatorHandler)
    }
}
