/*
 * One payout row ready for display, keeping its source DTO alongside the formatted title,
 * subtitle, comment and styled amount.
 */
package uz.uzum.tezkor.couriers.payouts.presentation

import uz.uzum.tezkor.courier.data.logistics_billing.model.PayoutResponseV2Dto
import uz.uzum.tezkor.data_paging.PagingItem

data class PayoutItemPresentation(
    val id: String,

    val absoluteIndex: Long,

    val title: String,
    val subtitle: String,
    val comment: String?,
    val amount: Amount,

    val type: PayoutResponseV2Dto.Type,
    val dto: PayoutResponseV2Dto,
) : PagingItem {
    /**
     * The paging key is the item's position in the full list, taken from absoluteIndex rather than
     * id.
     */
    override val key: Long get() = absoluteIndex

    /**
     * Formatted money text plus a style that marks it as neutral or negative.
     */
    data class Amount(
        val moneyAmountString: String,
        val style: Style,
    ) {
        enum class Style {
            NEUTRAL,
            NEGATIVE,
        }
    }
}
