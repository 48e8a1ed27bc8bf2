/*
 * Pairs the total paid with the platform fee, which is null when no fee is set.
 */
package uz.uzum.tezkor.courier.balance_top_up.in_app.balance_refill_old

import money.currency.Amount

data class BelsaRiaFeeValues(
    val totalPaidAmount: Amount,
    val platformFeeAmount: Amount?,
)
