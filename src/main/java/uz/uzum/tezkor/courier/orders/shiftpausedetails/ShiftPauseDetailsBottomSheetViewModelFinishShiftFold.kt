package uz.uzum.tezkor.courier.orders.shiftpausedetails

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import serialization.JsonSerializers
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.SafeResponseMapper
import uz.uzum.tezkor.courier.network.mapperFor

// Folds the finish-shift response: status 200 goes to [block], other statuses to their mapper,
// statuses without a mapper to [unmentionedStatus] and transport failures to [networkError].
internal class ShiftPauseDetailsBottomSheetViewModelFinishShiftFold(
    private val thisFold: SafeResponse,
    private val mappers: Array<SafeResponseMapper>,
    private val unknownError: suspend (Throwable) -> Unit,
    private val unmentionedStatus: suspend (Int) -> Unit,
    private val networkError: suspend (Throwable) -> Unit,
    private val block: suspend (Unit) -> Unit,
) {
    suspend fun invoke(scope: CoroutineScope) {
        when (thisFold) {
            is SafeResponse.HttpResponse -> {
                // Status 200 always goes to [block] through mapperFor, so an entry for 200 in
                // [mappers] is never consulted; for other codes the first matching mapper wins.
                val mapper: SafeResponseMapper? = if (thisFold.code != 200) {
                    mappers.firstOrNull { it.status == thisFold.code }
                } else {
                    mapperFor(200) {
                        block(Unit)
                    }
                }
                when (mapper) {
                    is SafeResponseMapper.WithBody -> try {
                        // A missing body throws here and reaches [unknownError] through the catch
                        // below, the same as decode or mapping failures.
                        val body = thisFold.body
                            ?: throw IllegalArgumentException("No body in response for ${mapper.status} status code")
                        mapper.map(thisFold.json.decode(body, JsonSerializers.serializerFor(mapper.type)))
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        unknownError(e)
                    }
                    is SafeResponseMapper.WithoutBody -> mapper.block()
                    null -> unmentionedStatus(thisFold.code)
                }
            }
            is SafeResponse.NetworkError -> networkError(thisFold.throwable)
        }
    }
}
