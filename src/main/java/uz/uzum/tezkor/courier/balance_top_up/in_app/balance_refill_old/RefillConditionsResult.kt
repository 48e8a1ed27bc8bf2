package uz.uzum.tezkor.courier.balance_top_up.in_app.balance_refill_old

import uz.uzum.tezkor.courier.data.logistics_billing.model.AppV1BalanceInitiateRefillConditionsResponseDto

/** The refill conditions as the backend answered: the conditions, a refusal with its comment, or nothing known. */
internal sealed interface RefillConditionsResult {
    data class Success(val dto: AppV1BalanceInitiateRefillConditionsResponseDto) : RefillConditionsResult
    data class Error(val comment: String) : RefillConditionsResult
    data object Unknown : RefillConditionsResult
}
