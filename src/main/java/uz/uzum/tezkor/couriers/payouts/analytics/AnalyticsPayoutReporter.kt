/*
 * Turns the payout items on screen into an analytics page payload and sends it as a screen event.
 * Each item's DTO type is mapped to an analytics type, and its amount is split into a subunit
 * count and a currency code. The built page is then stored and reported through the injected event
 * sink.
 */
package uz.uzum.tezkor.couriers.payouts.analytics

import uz.uzum.tezkor.courier.analytics.AnalyticsBasePage
import uz.uzum.tezkor.courier.analytics.AnalyticsBasePageType
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.data.logistics_billing.model.PayoutResponseV2Dto
import uz.uzum.tezkor.couriers.payouts.presentation.PayoutItemPresentation

class AnalyticsPayoutReporter(private val analyticsReporter: AnalyticsEventSink) {

    private var lastPage: PayoutPageData? = null

    /**
     * The screen and total counts are passed through unchanged, and an empty payouts list produces
     * a payload with an empty payouts array.
     */
    fun reportPayoutPage(
        screenPayoutCount: Long,
        totalPayoutCount: Long,
        payouts: List<PayoutItemPresentation>,
    ) {
        val page = PayoutPageData(
            basePage = AnalyticsBasePage(AnalyticsBasePageType.SCREEN),
            screenPayoutCount = screenPayoutCount,
            totalPayoutCount = totalPayoutCount,
            payouts = payouts.map {
                AnalyticsPayout(
                    type = when (it.dto.type) {
                        PayoutResponseV2Dto.Type.FINE -> AnalyticsPayoutType.FINE
                        PayoutResponseV2Dto.Type.BONUS -> AnalyticsPayoutType.BONUS
                        PayoutResponseV2Dto.Type.SHIFT -> AnalyticsPayoutType.SHIFT
                    },
                    amount = AnalyticsMoneyAmount(
                        subunitAmount = it.dto.amount.value.longSubUnitAmount,
                        currency = it.dto.amount.currency.code,
                    )
                )
            }
        )

        lastPage = page
        analyticsReporter.reportScreenEvent(
            "payout_page.load",
            page,
            null,
        )
    }
}
