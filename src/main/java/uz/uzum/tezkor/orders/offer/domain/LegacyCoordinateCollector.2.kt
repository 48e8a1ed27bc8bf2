package uz.uzum.tezkor.orders.offer.domain

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.Dispatchers
import uz.uzum.tezkor.courier.location.CoordinateResult
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.data.logistics_couriers.model.CoordinatesDto

class LegacyCoordinateCollector(
    private val useCase: SendCourierCoordinateUseCase
) : FlowCollector<Pair<CoordinateResult?, Boolean>> {

    override suspend fun emit(value: Pair<CoordinateResult?, Boolean>) {
        val result = value.first
        val isLocationDisabled = value.second

        // A null result clears the problem unless location is disabled. Error also clears it, so
        // only Fake results and disabled location are reported.
        val locationProblem: OrderOfferLocationProblem? = when (result) {
            null -> {
                if (isLocationDisabled) {
                    OrderOfferLocationProblem.LOCATION_DISABLED
                } else {
                    null
                }
            }
            is CoordinateResult.Fake -> OrderOfferLocationProblem.LOCATION_IS_FAKE
            is CoordinateResult.Error, is CoordinateResult.Success -> null
        }

        // Emitted for every value, Success included, so listeners see an earlier problem go away
        // once coordinates are valid again.
        useCase.locationProblemEmitter.emitLocationProblem(locationProblem)

        if (result !is CoordinateResult.Success) {
            return
        }

        // Reports the failure and answers false, so a failed send counts as not accepted and the
        // loop tries again.
        val reportSentError: suspend (Throwable) -> Boolean = { exception ->
            useCase.analyticsReporter.reportError(exception)
            false
        }

        val maxAttempts = 3

        // Retries sending with a growing pause until the server accepts the coordinates
        for (attempt in 0 until maxAttempts) {
            val response = useCase.logisticsCouriersApi.updateCoordinates(
                CoordinatesDto(
                    latitude = result.coordinate.latitude,
                    longitude = result.coordinate.longitude
                )
            )

            val isSuccessful = withContext(Dispatchers.IO) {
                response.fold(
                    onSuccess = { true },
                    onFailure = reportSentError
                )
            }

            if (isSuccessful) {
                return
            }

            // Pauses 3 s, 6 s, then 9 s. The last pause also runs after the third failure, before
            // emit returns.
            delay(timeMillis = (attempt + 1) * 3000L)
        }
    }
}
