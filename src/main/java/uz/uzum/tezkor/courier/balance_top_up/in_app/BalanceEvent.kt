package uz.uzum.tezkor.courier.balance_top_up.in_app

/** One-time events of the in-app top-up screen: the conditions were refused with a comment, or could not be had. */
internal sealed interface BalanceEvent {
    data class ShowError(val comment: String) : BalanceEvent
    data object UnknownError : BalanceEvent
}
