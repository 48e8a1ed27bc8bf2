/*
 * Turns a deeplink's arguments into the promo bottom sheet's screen data, passing the three string
 * values through unchanged.
 */
package uz.uzum.tezkor.courier.balance_refill.presentation

import app.geo.Deeplink
import uz.uzum.tezkor.courier.balance_refill.ui.BelsaRiaPromoBottomSheetScreenData

internal class BelsaRiaDeeplinkMapper {

    fun fromDeeplink(deeplink: Deeplink): BelsaRiaPromoBottomSheetScreenData {
        @Suppress("UNCHECKED_CAST")
        val arguments = deeplink.arguments as Map<Any?, Any?>
        // getValue throws if a key is absent, and each cast throws if a value is not a String, so
        // all three arguments are required.
        val refillAmount = arguments.getValue(key = "refillAmount") as String
        val targetBalanceAmount = arguments.getValue(key = "targetBalanceAmount") as String
        val refillFee = arguments.getValue(key = "refillFee") as String

        return BelsaRiaPromoBottomSheetScreenData(
            refillAmount = refillAmount,
            targetBalanceAmount = targetBalanceAmount,
            refillFee = refillFee,
        )
    }
}
