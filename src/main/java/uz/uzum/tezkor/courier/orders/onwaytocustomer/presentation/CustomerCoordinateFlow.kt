/*
 * Adapts an untyped upstream into a Flow of coordinates; each collect call collects upstream once
 * through a fresh CustomerCoordinateCollector.
 */
package uz.uzum.tezkor.courier.orders.onwaytocustomer.presentation

import app.geo.Coordinate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CustomerCoordinateFlow(
    private val upstream: Flow<Any>,
) : Flow<Coordinate> {
    override suspend fun collect(collector: FlowCollector<Coordinate>) {
        upstream.collect(CustomerCoordinateCollector(collector = collector))
    }
}
