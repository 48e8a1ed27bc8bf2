/*
 * Fetches the courier's next shift from the logistics API and returns its id as a Result. Any
 * non-200 status, missing or undecodable body, or network error becomes a failure instead of a
 * thrown exception.
 */
package uz.uzum.tezkor.courier.balance_top_up

import java.net.HttpURLConnection
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.UnmentionedStatusException

class GetCurrentShiftIdUseCase(
    private val logisticsCouriersApi: LogisticsCouriersApi,
) {

  suspend operator fun invoke(): Result<String> {

    // The request runs on the caller's dispatcher; only the response handling below moves to
    // Dispatchers.IO.
    val response = logisticsCouriersApi.getAppNextShift()
    return withContext(Dispatchers.IO) {
      when (response) {

        is SafeResponse.HttpErrorResponse -> {
          // Only a 200 response carries the shift; any other status is a failure.
          when (response.code) {

            HttpURLConnection.HTTP_OK ->
              try {
                val body = response.responseBody
                  ?: throw IllegalArgumentException("No body in response for ${HttpURLConnection.HTTP_OK} status code")
                // A body that does not decode into AppNextShiftDto throws here, and the catch
                // below turns that into a failure.
                val dto = response.deserializer.deserialize(body, AppNextShiftDto::class.java) as AppNextShiftDto
                Result.success(dto.id)
              } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine still stops; the Throwable catch below
                // would otherwise turn it into a failure Result.
                throw e
              } catch (e: Throwable) {
                Result.failure(e)
              }

            else ->
              UnmentionedStatusException(response.code).let(Result.Companion::failure)
          }
        }

        is SafeResponse.NetworkError -> {
          // The underlying network error is passed through unchanged as the failure.
          Result.failure(response.cause)
        }

      }
    }

  }

}
