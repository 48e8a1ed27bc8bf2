package uz.uzum.tezkor.courier.orders.shiftpausedetails

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.SafeResponseMapper
import uz.uzum.tezkor.courier.network.successMapper

// Folds the finish-shift response: status 200 goes to [block], other statuses to their mapper,
// statuses without a mapper to [unmentionedStatus] and transport failures to [networkError].
internal class ShiftPauseDetailsBottomSheetViewModelFinishShiftFold(
    private val thisFold: SafeResponse<*>,
    private val mappers: Array<SafeResponseMapper<Unit>>,
    private val unknownError: suspend (Throwable) -> Unit,
    private val unmentionedStatus: suspend (Int) -> Unit,
    private val networkError: suspend (Throwable) -> Unit,
    private val block: suspend (Unit) -> Unit,
) {
    suspend fun invoke(scope: CoroutineScope) {
        when (thisFold) {
            is SafeResponse.HttpErrorResponse<*> -> {
                // Status 200 always goes to [block] through successMapper, so an entry for 200 in
                // [mappers] is never consulted; for other codes the first matching mapper wins.
                val mapper: SafeResponseMapper<Unit>? = if (thisFold.code != 200) {
                    mappers.firstOrNull { it.code == thisFold.code }
                } else {
                    successMapper(200, block)
                }
                when (mapper) {
                    is SafeResponseMapper.BodyMapper<*, Unit> -> try {
                        // A missing body throws here and reaches [unknownError] through the catch
                        // below, the same as decode or mapping failures.
                        val body = thisFold.responseBody
                            ?: throw IllegalArgumentException("No body in response for ${mapper.code} status code")
                        mapper.map(thisFold.deserializer.deserialize(body, mapper.inputClass.java))
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        unknownError(e)
                    }
                    is SafeResponseMapper.EmptyResponseMapper<Unit> -> mapper.func()
                    null -> unmentionedStatus(thisFold.code)
                }
            }
            is SafeResponse.NetworkError -> networkError(thisFold.cause)
        }
    }
}
