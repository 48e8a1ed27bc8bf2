package uz.uzum.tezkor.orders.offer.domain

/** What confirming an offer came to: accepted, or the error that kept it. */
sealed class OrderOfferResult {
    data object OrderOfferResultSuccess : OrderOfferResult()

    data class OrderOfferResultFailure(val error: Throwable) : OrderOfferResult()
}
