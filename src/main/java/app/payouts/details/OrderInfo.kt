package app.payouts.details

/** The order a bonus or fine is for, as its details sheet shows it. */
data class OrderInfo(
    val orderId: String,
)
