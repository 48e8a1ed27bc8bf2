/*
 * Starts a balance refill through the logistics billing API and turns the returned SafeResponse
 * into a BelsaRiaResult. initiateRefill sends the amount in sub-units together with the request id
 * held by the injected RefillRequestId. It then picks a mapper by HTTP status: 200 parses a
 * success body into a URL result, 400 parses an error body into a RefillError reason, and any
 * other status or failure becomes BelsaRiaResult.Exception. The request id is read afresh on each
 * call, so it stays whatever RefillRequestId holds until resetIdempotency asks it to regenerate.
 */
package uz.uzum.tezkor.courier.balance_refill.data

import app.courier.payment.LogisticsBillingApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import money.currency.Amount
import uz.uzum.tezkor.courier.balance_refill.data.BelsaRiaResult.RefillError.RefillErrorReason
import uz.uzum.tezkor.courier.balance_refill.domain.RefillRequestId
import uz.uzum.tezkor.courier.data.logistics_billing.model.AppBalanceInitiateRefillRequestDto
import uz.uzum.tezkor.courier.data.logistics_billing.model.AppBalanceInitiateRefillResponseDto
import uz.uzum.tezkor.courier.data.logistics_billing.model.BalanceV2InitiateRefill400ErrorDto
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.SafeResponseMapper
import uz.uzum.tezkor.courier.network.UnmentionedStatusException
import java.util.concurrent.CancellationException

internal class BelsaRiaInitiationRepository(
    private val logisticsBillingApi: LogisticsBillingApi,
    private val belsaRiaIdempotencyRepository: RefillRequestId,
) {

    suspend fun initiateRefill(amount: Amount.SubUnits): BelsaRiaResult {
        // The API call sits outside the try below, so anything it throws propagates to the caller
        // instead of becoming a result.
        val res = logisticsBillingApi.initiateBelsaRia(
            belsaRiaIdempotencyRepository.requestId,
            AppBalanceInitiateRefillRequestDto(
                value = amount.subUnitAmount,
            ),
        )

        val onSuccess: suspend (AppBalanceInitiateRefillResponseDto) -> BelsaRiaResult = {
            BelsaRiaResult.RefillResponse(url = it.url)
        }
        // Only status 400 has a mapper here; every other non-200 code falls through to
        // unmentionedStatus.
        val mappers = arrayOf<SafeResponseMapper<BelsaRiaResult>>(
            SafeResponseMapper.BodyMapper(400, BalanceV2InitiateRefill400ErrorDto::class) {
                BelsaRiaResult.RefillError(
                    reason = when (it.reason) {
                        BalanceV2InitiateRefill400ErrorDto.Reason.TOO_SMALL_AMOUNT -> RefillErrorReason.TooSmallAmount
                        BalanceV2InitiateRefill400ErrorDto.Reason.TOO_BIG_AMOUNT -> RefillErrorReason.TooBigAmount
                        BalanceV2InitiateRefill400ErrorDto.Reason.IDEMPOTENCY_PAYMENT_CANNOT_BE_CREATED ->
                            RefillErrorReason.IdempotencyPaymentCannotBeCreated
                        // A null comment on OTHER makes !! throw, and the catch below turns that
                        // into BelsaRiaResult.Exception rather than a RefillError.
                        BalanceV2InitiateRefill400ErrorDto.Reason.OTHER -> RefillErrorReason.Other(it.comment!!)
                    }
                )
            },
        )
        val unknownError: suspend (Throwable) -> BelsaRiaResult = {
            BelsaRiaResult.Exception(it)
        }
        val unmentionedStatus: suspend (Int) -> BelsaRiaResult = {
            unknownError(UnmentionedStatusException(it))
        }
        // Network failures and mapping failures both end as BelsaRiaResult.Exception carrying the
        // original cause.
        val networkError = unknownError

        // Status lookup and body parsing run on Dispatchers.Default after the network call has
        // already returned.
        return withContext(Dispatchers.Default) {
            when (res) {
                is SafeResponse.HttpErrorResponse -> {
                    // 200 is always parsed as the success body; other codes are looked up among the mappers.
                    val mapper: SafeResponseMapper<BelsaRiaResult>? = if (res.code == 200) {
                        SafeResponseMapper.BodyMapper(200, AppBalanceInitiateRefillResponseDto::class) {
                            onSuccess(it)
                        }
                    } else {
                        // For example, a 500 finds no mapper, so mapper is null.
                        mappers.firstOrNull { it.code == res.code }
                    }
                    when (mapper) {
                        is SafeResponseMapper.BodyMapper<*, BelsaRiaResult> -> try {
                            val body = res.responseBody
                                ?: throw IllegalArgumentException("No body in response for ${mapper.code} status code")
                            // The body is parsed with the deserializer carried by the response
                            // itself; a missing body or a parse failure lands in the catch.
                            val parsed = res.deserializer.deserialize(body, mapper.inputClass.java)
                            @Suppress("UNCHECKED_CAST")
                            (mapper as SafeResponseMapper.BodyMapper<Any, BelsaRiaResult>).map(parsed)
                        } catch (e: CancellationException) {
                            // Cancellation is rethrown so the coroutine still cancels instead of
                            // being reported as an Exception result.
                            throw e
                        } catch (e: Throwable) {
                            unknownError(e)
                        }
                        is SafeResponseMapper.EmptyResponseMapper<BelsaRiaResult> -> mapper.func()
                        // For example, a 500 gives Exception(UnmentionedStatusException(500)).
                        null -> unmentionedStatus(res.code)
                    }
                }
                is SafeResponse.NetworkError -> networkError(res.cause)
            }
        }
    }

    /**
     * Later initiateRefill calls send whatever id regenerateRequestId leaves in requestId.
     */
    fun resetIdempotency() {
        belsaRiaIdempotencyRepository.regenerateRequestId()
    }
}
