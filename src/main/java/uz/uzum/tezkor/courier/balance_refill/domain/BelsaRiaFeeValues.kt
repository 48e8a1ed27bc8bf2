/*
 * Total to pay, plus a fee that is null when none applies.
 */
package uz.uzum.tezkor.courier.balance_refill.domain

import money.currency.Amount

internal data class BelsaRiaFeeValues(
    val totalPaidAmount: Amount,
    val platformFeeAmount: Amount?
)
