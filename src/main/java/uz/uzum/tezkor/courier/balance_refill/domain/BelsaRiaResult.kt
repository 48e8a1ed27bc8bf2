package uz.uzum.tezkor.courier.balance_refill.domain

import uz.uzum.tezkor.courier.data.logistics_billing.model.AppV1BalanceInitiateRefillConditionsResponseDto

/**
 * Outcome of loading the refill conditions: the conditions, the backend's refusal text, or
 * unavailable (any other failure).
 */
sealed interface BelsaRiaResult {
    data class BelsaRiaResultContent(val conditions: AppV1BalanceInitiateRefillConditionsResponseDto) : BelsaRiaResult
    data class BelsaRiaResultError(val message: String) : BelsaRiaResult
    data object BelsaRiaResultUnavailable : BelsaRiaResult
}
