package uz.uzum.tezkor.courier.balance_refill.presentation

import app.geo.Deeplink
import uz.uzum.tezkor.courier.balance_refill.ui.BelsaRiaPromoScreenData

class BelsaRiaDeeplinkMapper {

    /**
     * Each argument must be present and a String, otherwise the cast throws; amounts are passed on
     * without parsing.
     */
    fun fromDeeplink(deeplink: Deeplink): BelsaRiaPromoScreenData {
        val refillAmount = deeplink.arguments.getValue(key = "refillAmount") as String
        val targetBalanceAmount = deeplink.arguments.getValue(key = "targetBalanceAmount") as String
        val refillFee = deeplink.arguments.getValue(key = "refillFee") as String

        return BelsaRiaPromoScreenData(
            refillAmount = refillAmount,
            targetBalanceAmount = targetBalanceAmount,
            refillFee = refillFee,
        )
    }
}
