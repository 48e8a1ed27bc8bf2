/*
 * Sends the result of a shifts request to the caller's callbacks. HTTP responses are matched to a
 * mapper by status code; a body mapper deserializes the body and maps it, and an empty mapper just
 * runs its function. Codes with no mapper go to unmentionedStatus, and transport failures go to
 * networkError.
 */
package uz.uzum.tezkor.courier.shift_schedule.presentation

import java.util.concurrent.CancellationException
import uz.uzum.tezkor.courier.data.logistics_couriers.model.GetAppShiftsResponseV2Dto
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.SafeResponseMapper

internal suspend fun foldShiftsResponse(
    response: SafeResponse<*>,
    mappers: Array<SafeResponseMapper<Unit>>,
    unknownError: suspend (Throwable) -> Unit,
    unmentionedStatus: suspend (Int) -> Unit,
    networkError: suspend (Throwable) -> Unit,
    onSuccess: suspend (GetAppShiftsResponseV2Dto) -> Unit,
) {
    when (response) {
        is SafeResponse.HttpErrorResponse -> {
            // A 200 status always gets the shifts body mapper; other codes are looked up in the given mappers
            val mapper =
                if (response.code == 200) {
                    SafeResponseMapper.BodyMapper(
                        200,
                        GetAppShiftsResponseV2Dto::class,
                    ) { dto -> onSuccess(dto) }
                } else {
                    // With duplicate codes, the earliest entry in the array wins; no match gives
                    // null.
                    mappers.firstOrNull { it.code == response.code }
                }

            when (mapper) {
                is SafeResponseMapper.BodyMapper<*, *> -> {
                    try {
                        // A missing body is thrown so that it reaches unknownError the same way a
                        // failed deserialization does.
                        val body = response.responseBody
                            ?: throw IllegalArgumentException("No body in response for " + mapper.code + " status code")
                        val dto = response.deserializer.deserialize(body, mapper.inputClass.java)

                        mapper.map(dto)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        unknownError(e)
                    }
                }

                is SafeResponseMapper.EmptyResponseMapper -> mapper.func()

                null -> unmentionedStatus(response.code)
            }
        }

        is SafeResponse.NetworkError -> networkError(response.cause)
    }
}
