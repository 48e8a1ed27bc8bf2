package uz.uzum.tezkor.courier.orders.shiftpausedetails

import kotlinx.coroutines.CancellationException
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AvailablePausesResponseDto
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.SafeResponseMapper

internal suspend inline fun SafeResponse.foldSafeResponse(
    mappers: Array<SafeResponseMapper>,
    unknownError: suspend (Throwable) -> Unit,
    unmentionedStatusError: suspend (Int) -> Unit,
    networkError: suspend (Throwable) -> Unit,
    crossinline mapperFunc: suspend (AvailablePausesResponseDto) -> Unit,
) {
    when (this) {
        is SafeResponse.NetworkError -> {
            networkError(this.error)
        }
        is SafeResponse.HttpErrorResponse -> {
            // Status 200 always uses the mapper built here, so a 200 entry in mappers is never
            // consulted. Other codes take the first mapper with a matching status.
            val dataMapper = if (code != 200) {
                mappers.firstOrNull { mapper ->
                    code == mapper.statusCode
                }
            } else {
                SafeResponseMapper.DataMapper(
                    statusCode = 200,
                    inputClass = AvailablePausesResponseDto::class,
                    func = { data: AvailablePausesResponseDto -> mapperFunc(data) },
                )
            }

            when (dataMapper) {
                is SafeResponseMapper.DataMapper<*> -> {
                    // A missing body or a failed deserialization goes to unknownError instead of
                    // propagating.
                    try {
                        val body = responseBody
                            ?: throw IllegalArgumentException(
                                "No body in response for ${dataMapper.statusCode} status code"
                            )
                        val data = deserializer.deserialize(body, dataMapper.inputClass.java)
                        @Suppress("UNCHECKED_CAST")
                        val typedMapper = dataMapper as SafeResponseMapper.DataMapper<Any?>

                        typedMapper.map(data)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        unknownError(e)
                    }
                }
                is SafeResponseMapper.EmptyResponseMapper -> {
                    dataMapper.func()
                }
                // No mapper is registered for this status code.
                null -> unmentionedStatusError(code)
            }
        }
    }
}
