/*
 * Records counter values into a metric reservoir as COUNTER MetricModels named after the counter.
 * An on/off switch kept in an AtomicBoolean can be flipped from any thread. While the switch is
 * off, both record methods return without touching the reservoir.
 */
package app.metrics

import com.rudderstack.android.ruddermetricsreporterandroid.metrics.MetricModel
import com.rudderstack.android.ruddermetricsreporterandroid.metrics.MetricType
import java.util.concurrent.atomic.AtomicBoolean
import metrics.AggregatorHandle
import metrics.LongCounter
import reservoir.MetricReservoir

class CounterAggregator(
    private val reservoir: MetricReservoir,
    isEnabled: Boolean
) : AggregatorHandle {
    private val enabled = AtomicBoolean(isEnabled)

    override fun setEnabled(enable: Boolean) {
        enabled.set(enable)
    }

    override fun LongCounter.recordWithAttributes(
        value: Long,
        attributes: Map<String, Any>
    ) {
        if (!enabled.get()) {
            return
        }
        reservoir.record(
            MetricModel(
                name,
                MetricType.COUNTER,
                value,
                attributes
            )
        )
    }

    /**
     * Forwards with an empty attribute map. The early check skips that call while disabled, and
     * recordWithAttributes checks the switch again.
     */
    override fun LongCounter.recordValue(value: Long) {
        if (!enabled.get()) {
            return
        }

        recordWithAttributes(value, emptyMap())
    }
}
