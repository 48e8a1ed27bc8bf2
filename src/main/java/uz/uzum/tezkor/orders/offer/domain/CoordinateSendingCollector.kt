/*
 * Turns each pair of an optional timestamped location and a location-enabled flag into a problem
 * report, then uploads the coordinate of a Success result. The problem is emitted first for every
 * value, before any upload, and each failed upload is reported to the use case's analytics.
 */
package uz.uzum.tezkor.orders.offer.domain

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import uz.uzum.tezkor.courier.data.logistics_couriers.model.CoordinatesDto
import uz.uzum.tezkor.courier.location.CoordinateResult
import uz.uzum.tezkor.courier.network.fold

// Reports the location problem and, for a successful location, sends its coordinate
// in up to 3 attempts with a growing delay between them.
internal class CoordinateSendingCollector(
    private val useCase: SendCourierCoordinateUseCase,
    private val withTimestamp: Boolean,
) : FlowCollector<Pair<TimestampedLocation?, Boolean>> {

    override suspend fun emit(value: Pair<TimestampedLocation?, Boolean>) {
        val (timestampedLocation, isLocationEnabled) = value
        val coordinateResult = timestampedLocation?.coordinateResult

        // A missing result is a problem only when location is disabled; Error and Success both
        // clear any problem by emitting null.
        val problem: OrderOfferLocationProblem? = run {
            if (coordinateResult == null) {
                if (!isLocationEnabled) OrderOfferLocationProblem.LOCATION_DISABLED
                else null
            } else {
                when (coordinateResult) {
                    is CoordinateResult.Fake -> OrderOfferLocationProblem.LOCATION_IS_FAKE
                    is CoordinateResult.Error,
                    is CoordinateResult.Success -> null
                }
            }
        }
        useCase.locationProblemEmitter.emitLocationProblem(problem)

        // Fake and Error results, and a missing location, stop here after the problem report.
        val success = coordinateResult as? CoordinateResult.Success ?: return

        var attempt = 0
        while (attempt < 3) {
            val coordinate = success.coordinate
            // With withTimestamp the result's own timeMs is sent, otherwise the wrapper's
            // timestamp; the !! holds because success exists only when timestampedLocation does.
            val dto = CoordinatesDto(
                latitude = coordinate.latitude,
                longitude = coordinate.longitude,
                collectedAt = if (withTimestamp) success.timeMs else timestampedLocation!!.timestamp,
            )

            val response = useCase.logisticsCouriersApi.updateCoordinates(dto)

            // An error is reported to analytics and counts as a failed attempt
            var isSuccessful = false
            response.fold(
                onSuccess = { isSuccessful = true },
                onError = { throwable ->
                    useCase.analytics.reportError(throwable)
                },
            )

            if (isSuccessful) return

            // Waits 3 s, 6 s, then 9 s after failed attempts 0, 1 and 2, so a run that fails every
            // time ends about 18 s after its first failure.
            delay((attempt + 1) * 3000L)
            attempt++
        }
    }
}
