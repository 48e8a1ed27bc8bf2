/*
 * Computes the amount to pay for a refill from the requested amount and an optional fee
 * multiplier.
 */
package uz.uzum.tezkor.courier.balance_refill.domain

import money.currency.Amount

internal object FeeCalculator {

    fun calculateFeeValues(
        amountToRefillBalanceBy: Amount.SubUnits,
        conditions: BelsaRiaConditions,
    ): BelsaRiaFeeValues {
        // The fee is the amount times the multiplier, and the total is the amount plus that fee. A
        // null multiplier leaves the fee null and makes the total equal to the amount.
        val platformFeeAmount: Amount.SubUnits? =
            conditions.platformFeeRelativeToAmount?.let { feeMultiplier ->
                amountToRefillBalanceBy.times(feeMultiplier)
            }
        val totalAmountToPay: Amount.SubUnits = platformFeeAmount?.let { feeAmount ->
            amountToRefillBalanceBy
                .plus(feeAmount)
        } ?: amountToRefillBalanceBy
        return BelsaRiaFeeValues(
            totalPaidAmount = totalAmountToPay,
            platformFeeAmount = platformFeeAmount,
        )
    }

}
