/*
 * Adapts a collector of coordinates to receive location results: each Success passes its
 * coordinate downstream, while Fake and Error results are dropped without emitting anything.
 */
package uz.uzum.tezkor.courier.orders.onwaytovendor.presentation

import app.geo.Coordinate
import kotlinx.coroutines.flow.FlowCollector
import uz.uzum.tezkor.courier.location.CoordinateResult

class MapNotNullCoordinateCollector<T>(
    private val collector: FlowCollector<Coordinate>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value reaching this collector must be a CoordinateResult at runtime, or the cast
        // throws ClassCastException.
        val coordinateResult = value as CoordinateResult

        val coordinate = when (coordinateResult) {
            is CoordinateResult.Success -> coordinateResult.coordinate
            is CoordinateResult.Fake,
            is CoordinateResult.Error -> null
        }

        if (coordinate != null) {
            collector.emit(coordinate)
        }
    }
}
