/*
 * Unwraps coordinate results for a downstream collector. Only Success results pass their
 * coordinate on. Error and Fake results are dropped without emitting anything, so downstream sees
 * just real coordinates.
 */
package uz.uzum.tezkor.courier.orders.lannoza.presentation

import app.geo.Coordinate
import kotlinx.coroutines.flow.FlowCollector
import uz.uzum.tezkor.courier.location.CoordinateResult

class MapNotNullCollector(
    private val collector: FlowCollector<Coordinate>
) : FlowCollector<CoordinateResult> {
    override suspend fun emit(value: CoordinateResult) {
        val coordinate = when (value) {
            is CoordinateResult.Success -> value.coordinate
            is CoordinateResult.Error -> null
            is CoordinateResult.Fake -> null
        }
        if (coordinate != null) collector.emit(coordinate)
    }
}
