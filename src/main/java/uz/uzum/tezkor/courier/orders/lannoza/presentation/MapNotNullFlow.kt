/*
 * Turns a flow of coordinate results into a flow of plain coordinates. Each collection subscribes
 * upstream through a new MapNotNullCollector, so results that are not successes are skipped.
 */
package uz.uzum.tezkor.courier.orders.lannoza.presentation

import app.geo.Coordinate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uz.uzum.tezkor.courier.location.CoordinateResult

class MapNotNullFlow(
    private val upstream: Flow<CoordinateResult>
) : Flow<Coordinate> {
    override suspend fun collect(collector: FlowCollector<Coordinate>) {
        upstream.collect(
            MapNotNullCollector(
                collector = collector
            )
        )
    }
}
