/*
 * Presents a stream of location results as a coordinate stream that yields only successful
 * coordinates, filtered as they arrive.
 */
package uz.uzum.tezkor.courier.orders.onwaytovendor.presentation

import app.geo.Coordinate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uz.uzum.tezkor.courier.location.CoordinateResult

class MapNotNullCoordinateFlow(
    private val source: Flow<CoordinateResult>
) : Flow<Coordinate> {
    override suspend fun collect(collector: FlowCollector<Coordinate>) {
        // Each collect starts a new collection of the source.
        source.collect(MapNotNullCoordinateCollector(collector))
    }
}
