/*
 * Turns each tick into a whole-second count between the model clock's current time and endMillis,
 * and passes it downstream.
 */
package uz.uzum.tezkor.courier.orders.shiftpause

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.FlowCollector
import app.geo.MillisecondsSinceEpoch

class SecondsLeftCollector(
    private val collector: FlowCollector<Int>,
    private val model: ShiftPauseViewModel,
    private val endMillis: Long,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val now = MillisecondsSinceEpoch.fromDateTime(model.clock.now())
        // toSeconds truncates toward zero, so a diff of 1500 gives 1, while -1500 gives -1 there
        // and then -2 below.
        val diff = now.elapsedSince(MillisecondsSinceEpoch.fromMillis(endMillis))
        // Negative differences are shifted one more second down.
        val seconds: Int =
            if (diff >= 0L) TimeUnit.MILLISECONDS.toSeconds(diff).toInt()
            else TimeUnit.MILLISECONDS.toSeconds(diff).toInt() - 1
        collector.emit(seconds)
    }
}
