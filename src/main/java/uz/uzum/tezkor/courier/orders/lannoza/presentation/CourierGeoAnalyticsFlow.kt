package uz.uzum.tezkor.courier.orders.lannoza.presentation

import app.geo.Coordinate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CourierGeoAnalyticsFlow(
    private val upstream: Flow<Unit>,
    private val viewModel: LannoZaScreenViewModel,
) : Flow<Coordinate> {
    // Every upstream tick is replaced by the view model's current coordinate
    override suspend fun collect(collector: FlowCollector<Coordinate>) {
        upstream.collect { _ ->
            collector.emit(viewModel.coordinateFlow.replayCache.first())
        }
    }
}
