package uz.uzum.tezkor.courier.balance_top_up.at_atm

/** A terminal's cash-in conditions as the backend sends them; any field may be missing. */
internal data class AtmConditions(
    val personalAccountId: String?,
    val commissionTotal: String?,
    val commissionRefund: String?,
    val logisticOperatorTitle: String?,
)
