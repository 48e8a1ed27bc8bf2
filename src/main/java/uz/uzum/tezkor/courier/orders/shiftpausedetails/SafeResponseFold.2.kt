package uz.uzum.tezkor.courier.orders.shiftpausedetails

import java.net.HttpURLConnection.HTTP_OK
import java.util.concurrent.CancellationException

import uz.uzum.tezkor.courier.data.logistics_couriers.model.GetAppV1ShiftsFinishConditionsResponseDto
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.SafeResponseMapper
import uz.uzum.tezkor.courier.network.SafeResponseMapper.BodyMapper
import uz.uzum.tezkor.courier.network.SafeResponseMapper.EmptyResponseMapper

/**
 * Dispatches to exactly one callback; the first mapper with a matching code wins, so later
 * duplicates never run.
 */
private suspend fun <T : Any> SafeResponse.fold(
  vararg mappers: SafeResponseMapper,
  onSuccess: suspend (T) -> Unit,
  unknownError: suspend (Throwable) -> Unit,
  unmentionedStatus: suspend (Int) -> Unit,
  networkError: suspend (Throwable) -> Unit,
) {
  when (this) {
    is SafeResponse.NetworkError ->
      networkError(cause)

    is SafeResponse.HttpErrorResponse -> {
      // A 200 always goes to onSuccess; other codes are looked up in mappers.
      val mapper = if (code != HTTP_OK) {
        mappers.firstOrNull { it.code == code }
      } else {
        // A 200 body is always decoded as the finish-conditions DTO.
        BodyMapper(
          code = HTTP_OK,
          inputClass = GetAppV1ShiftsFinishConditionsResponseDto::class,
          map = { ok -> onSuccess(ok as T) }
        )
      }
      when (mapper) {
        is BodyMapper<*> -> {
          try {
            // A missing body or failed decode goes to unknownError, not unmentionedStatus.
            val bodyString = requireNotNull(responseBody) {
              "No body in response for ${mapper.code} status code"
            }
            val responseString = deserializer.deserialize(
              bodyString,
              mapper.inputClass.java
            )
            mapper.map(responseString)
          } catch (th: CancellationException) {
            throw th
          } catch (th: Throwable) {
            unknownError(th)
          }
        }

        is EmptyResponseMapper -> {
          mapper.func()
        }

        null -> {
          unmentionedStatus(code)
        }
      }
    }
  }
}
