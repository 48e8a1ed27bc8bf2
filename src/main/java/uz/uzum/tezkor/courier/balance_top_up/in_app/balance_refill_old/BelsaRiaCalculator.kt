/*
 * Computes what the user pays for a balance refill. The refill amount is taken in sub-units and
 * multiplied by the platform fee, and the result is added to the refill to give the total.
 */
package uz.uzum.tezkor.courier.balance_top_up.in_app.balance_refill_old

import money.currency.Amount
import uz.uzum.tezkor.courier.balance_top_up.in_app.PlatformFee

internal object BelsaRiaCalculator {

    fun calculate(
        amountToRefillBalanceBy: Long,
        conditions: PlatformFee,
    ): BelsaRiaFeeValues {
        val refillAmount = Amount.SubUnits(amountToRefillBalanceBy)
        // A null platformFee gives no fee amount at all, not a zero fee.
        val platformFeeAmount = conditions.platformFee?.let { platformFee ->
            refillAmount.times(
                platformFee,
            )
        }

        // Without a fee, the total paid equals the refill amount itself.
        val totalPaymentAmount = platformFeeAmount?.let { platformFee ->
            refillAmount.plus(
                platformFee,
            )
        } ?: refillAmount

        return BelsaRiaFeeValues(
            totalPaidAmount = totalPaymentAmount,
            platformFeeAmount = platformFeeAmount,
        )
    }
}
