/*
 * Display model for one balance transaction row, used as a paging item keyed by its absolute
 * index. Its nested types hold the optional copyable id body, the amount with its sign style, and
 * an optional status with its style.
 */
package uz.uzum.tezkor.courier.balance_screen.presentation

import uz.uzum.tezkor.data_paging.PagingItem

data class BalanceTransactionPresentation(
    val absoluteIndex: Long,
    val id: String,
    val title: String,
    val subtitle: String,
    val body: Body?,
    val amount: Amount,
    val disclaimer: String?,
    val status: Status?,
) : PagingItem {
    /**
     * Two items with the same absoluteIndex would share one paging key.
     */
    override val key: Long get() = absoluteIndex

    data class Body(
        val text: String,
        val clipText: String,
    )

    data class Amount(
        val text: String,
        val style: Style,
    ) {
        enum class Style {
            NEUTRAL,
            NEGATIVE,
        }
    }

    data class Status(
        val text: String,
        val style: Style
    ) {
        enum class Style {
            PRIMARY,
            SECONDARY
        }
    }
}
