/*
 * Requests a refill through the billing API and turns the reply into one BelsaRiaResult: a success
 * body becomes RedirectResult with the reply's url, a 400 body becomes RefillErrorResult with a
 * mapped reason, and anything else becomes ExceptionResult. The request id lives in
 * RefillRequestId and is shared by both methods. initiateRefill only reads that id, and only
 * clearIdempotencyKey calls refreshRequestId on it.
 */
package uz.uzum.tezkor.courier.balance_top_up.in_app.balance_refill_old

import app.courier.payment.LogisticsBillingApi
import uz.uzum.tezkor.courier.data.logistics_billing.model.AppBalanceInitiateRefillRequestDto
import uz.uzum.tezkor.courier.data.logistics_billing.model.AppBalanceInitiateRefillResponseDto
import uz.uzum.tezkor.courier.data.logistics_billing.model.BalanceV2InitiateRefill400ErrorDto
import uz.uzum.tezkor.courier.network.SafeResponseMapper
import uz.uzum.tezkor.courier.network.fold

/**
 * Starts a balance refill through the billing API and maps the reply to a BelsaRiaResult; the
 * request id comes from RefillRequestId so that repeated calls can share one.
 */
internal class BelsaRiaInitiationRepository(
    private val logisticsBillingApi: LogisticsBillingApi,
    private val belsaRiaIdempotencyRepository: RefillRequestId,
) {
    /**
     * The amount goes into the request body unchanged, and the request id goes into the separate
     * first argument of initiateBelsaRia.
     */
    suspend fun initiateRefill(amount: Long): BelsaRiaResult {
        // Reading the property here does not call refreshRequestId, so a retry sends whatever id
        // is stored until clearIdempotencyKey runs.
        val requestId = belsaRiaIdempotencyRepository.requestId
        val requestDto = AppBalanceInitiateRefillRequestDto(amount)

        // Network errors and unmentioned status codes fall back to unknownError.
        return logisticsBillingApi.initiateBelsaRia(requestId, requestDto).fold(
            SafeResponseMapper.BodyMapper(
                400,
                BalanceV2InitiateRefill400ErrorDto::class
            ) { errorDto ->
                BelsaRiaResult.RefillErrorResult(
                    when (errorDto.reason) {
                        // Each of the four 400 reasons maps to exactly one RefillErrorReason.
                        BalanceV2InitiateRefill400ErrorDto.Reason.TOO_SMALL_AMOUNT -> {
                            BelsaRiaResult.RefillErrorResult.RefillErrorReason.TooSmallAmountError
                        }

                        BalanceV2InitiateRefill400ErrorDto.Reason.TOO_BIG_AMOUNT -> {
                            BelsaRiaResult.RefillErrorResult.RefillErrorReason.TooBigAmountError
                        }

                        // The result is reported as IdempotencyError, and the stored request id is
                        // left as it is.
                        BalanceV2InitiateRefill400ErrorDto.Reason.IDEMPOTENCY_PAYMENT_CANNOT_BE_CREATED -> {
                            BelsaRiaResult.RefillErrorResult.RefillErrorReason.IdempotencyError
                        }

                        // OtherError carries the server's comment text from the 400 body.
                        BalanceV2InitiateRefill400ErrorDto.Reason.OTHER -> {
                            BelsaRiaResult.RefillErrorResult.RefillErrorReason.OtherError(
                                errorDto.comment!!
                            )
                        }
                    }
                )
            },
            unknownError = { responseException ->
                BelsaRiaResult.ExceptionResult(
                    responseException,
                )
            },
        ) { responseDto: AppBalanceInitiateRefillResponseDto ->
            BelsaRiaResult.RedirectResult(
                responseDto.url
            )
        }
    }

    /**
     * The next initiateRefill reads requestId again, so it sends whatever refreshRequestId left
     * there.
     */
    fun clearIdempotencyKey() {
        belsaRiaIdempotencyRepository.refreshRequestId()
    }
}
