package uz.uzum.tezkor.courier.orders.presentation

import app.actions.ClickAction

/**
 * Options-menu flag and click action; the hint key and value are optional and default to null.
 */
internal data class OrdersOptionsMenuState(
    val showShiftPauseDetails: Boolean,
    val onClick: ClickAction,
    val hintKey: String? = null,
    val hintValue: String? = null
)
