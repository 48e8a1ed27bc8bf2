package uz.uzum.tezkor.orders.offer.domain

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import uz.uzum.tezkor.courier.location.CoordinateResult

// Stores each emitted CoordinateResult as the current location in the outer ref
internal class LocationUpdateCollector(
    private val ref: Ref.ObjectRef<TimestampedLocation?>,
) : FlowCollector<CoordinateResult> {
    /**
     * Each value replaces the previous one, so only the latest result is kept.
     */
    override suspend fun emit(value: CoordinateResult) {
        ref.element = TimestampedLocation(
            coordinateResult = value,
        )
    }
}
