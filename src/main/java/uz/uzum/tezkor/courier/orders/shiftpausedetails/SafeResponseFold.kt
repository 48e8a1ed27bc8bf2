/*
 * Routes a SafeResponse to one of its callbacks. Network failures go to networkError. For an HTTP
 * response, a mapper is chosen by status code: a 200 gets a body mapper built on the spot for the
 * success type, and any other code takes the first supplied mapper with that code. Body mappers
 * deserialize the response body, and every failure except cancellation goes to the unknown-error
 * callback. Empty mappers run without reading a body, and codes with no mapper go to the
 * unmentioned-status callback.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

import kotlinx.coroutines.CancellationException
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AvailablePausesResponseDto
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.SafeResponseMapper
import java.net.HttpURLConnection.HTTP_OK
import uz.uzum.tezkor.courier.data.logistics_couriers.model.GetAppV1ShiftsFinishConditionsResponseDto
import uz.uzum.tezkor.courier.network.SafeResponseMapper.BodyMapper
import uz.uzum.tezkor.courier.network.SafeResponseMapper.EmptyResponseMapper

/**
 * mapperFunc is crossinline because it is captured in the lambda of the BodyMapper built for
 * status 200. The mappers are searched only for non-200 codes, so a supplied mapper with code 200
 * is never used.
 */
internal suspend inline fun SafeResponse<*>.foldSafeResponse(
    mappers: Array<SafeResponseMapper<Unit>>,
    unknownError: suspend (Throwable) -> Unit,
    unmentionedStatusError: suspend (Int) -> Unit,
    networkError: suspend (Throwable) -> Unit,
    crossinline mapperFunc: suspend (AvailablePausesResponseDto) -> Unit,
) {
    when (this) {
        is SafeResponse.NetworkError<*> -> {
            networkError(this.cause)
        }
        is SafeResponse.HttpErrorResponse<*> -> {
            // Example: with mappers for 409 and 404, a 409 response takes the 409 mapper, while a
            // 500 finds none and gives null.
            val dataMapper = if (code != 200) {
                mappers.firstOrNull { mapper ->
                    code == mapper.code
                }
            } else {
                SafeResponseMapper.BodyMapper(
                    code = 200,
                    inputClass = AvailablePausesResponseDto::class,
                    func = { data: AvailablePausesResponseDto -> mapperFunc(data) },
                )
            }

            when (dataMapper) {
                is SafeResponseMapper.BodyMapper<*, Unit> -> {
                    // A missing body, a deserialization error and an exception thrown by the
                    // mapped callback itself all end in the same catch.
                    try {
                        val body = responseBody
                            ?: throw IllegalArgumentException(
                                "No body in response for ${dataMapper.code} status code"
                            )
                        val data = deserializer.deserialize(body, dataMapper.inputClass.java)
                        dataMapper.map(data)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        unknownError(e)
                    }
                }
                is SafeResponseMapper.EmptyResponseMapper<Unit> -> {
                    // Runs without reading responseBody, so a response with no body is fine here.
                    dataMapper.func()
                }
                // The status code is passed on as is, so the caller can tell which code had no
                // mapper.
                null -> unmentionedStatusError(code)
            }
        }
    }
}

/**
 * Same routing, but a 200 is deserialized as finish conditions and cast to T without a check, so
 * callers must use a T that this type fits.
 */
private suspend fun <T : Any> SafeResponse<*>.fold(
  vararg mappers: SafeResponseMapper<Unit>,
  onSuccess: suspend (T) -> Unit,
  unknownError: suspend (Throwable) -> Unit,
  unmentionedStatus: suspend (Int) -> Unit,
  networkError: suspend (Throwable) -> Unit,
) {
  when (this) {
    is SafeResponse.NetworkError<*> ->
      networkError(cause)

    is SafeResponse.HttpErrorResponse<*> -> {
      // A 200 always goes to onSuccess; other codes are looked up in mappers.
      val mapper = if (code != HTTP_OK) {
        mappers.firstOrNull { it.code == code }
      } else {
        BodyMapper(
          code = HTTP_OK,
          inputClass = GetAppV1ShiftsFinishConditionsResponseDto::class,
          func = { ok: GetAppV1ShiftsFinishConditionsResponseDto ->
            @Suppress("UNCHECKED_CAST")
            onSuccess(ok as T)
          }
        )
      }
      when (mapper) {
        is BodyMapper<*, Unit> -> {
          try {
            // requireNotNull throws IllegalArgumentException, the same kind the inline variant
            // throws, and the catch below sends it to unknownError.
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

        is EmptyResponseMapper<Unit> -> {
          mapper.func()
        }

        null -> {
          unmentionedStatus(code)
        }
      }
    }
  }
}
