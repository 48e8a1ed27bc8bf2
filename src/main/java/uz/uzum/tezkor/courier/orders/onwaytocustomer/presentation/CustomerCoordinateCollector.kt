/*
 * Turns a stream of untyped location results into coordinates; the cast throws ClassCastException
 * for anything that is not a CoordinateResult.
 */
package uz.uzum.tezkor.courier.orders.onwaytocustomer.presentation

import app.geo.Coordinate
import kotlinx.coroutines.flow.FlowCollector
import uz.uzum.tezkor.courier.location.CoordinateResult

// Passes on only the coordinates of successful location results.
internal class CustomerCoordinateCollector(
    private val collector: FlowCollector<Coordinate>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        value as CoordinateResult
        // Error and Fake both map to null, so those emissions are dropped silently rather than
        // ending the flow.
        val coordinate: Coordinate? = when (value) {
            is CoordinateResult.Success -> value.coordinate
            is CoordinateResult.Error,
            is CoordinateResult.Fake,
            -> null
        }
        coordinate?.let {
            collector.emit(coordinate)
        }
    }
}
