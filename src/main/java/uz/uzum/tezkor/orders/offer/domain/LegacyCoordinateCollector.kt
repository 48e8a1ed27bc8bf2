package uz.uzum.tezkor.orders.offer.domain

import kotlinx.coroutines.flow.FlowCollector
import uz.uzum.tezkor.courier.location.CoordinateResult

// Inner wrapper: fetches the current location on each tick and emits it to the next collector
internal class LegacyCoordinateCollector(
    private val downstream: FlowCollector<CoordinateResult>,
    private val useCase: SendCourierCoordinateUseCase,
) : FlowCollector<Unit> {

    /**
     * One location fetch per tick; the next tick waits until this fetch and emit finish.
     */
    override suspend fun emit(value: Unit) {
        downstream.emit(
            useCase.analytics.wrapCollectingCurrentLocation {
                useCase.coordinateProvider.fetchLocation(tag = "send_courier_coordinate")
            },
        )
    }
}
