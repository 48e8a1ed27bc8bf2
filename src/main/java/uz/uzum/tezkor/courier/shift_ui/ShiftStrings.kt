package uz.uzum.tezkor.courier.shift_ui

/**
 * The string resources of the shift type and chip info sheets (FlexibleSlotInfo, HighRateInfo,
 * MoreOrdersInfo).
 */
object ShiftStrings {
    object ShiftScreenState {
        val flexibleSlotTitle = R.string.shift_info_flexible_slot_title
        val flexibleSlotSubtitle = R.string.shift_info_flexible_slot_subtitle
        val highRateTitle = R.string.shift_info_high_rate_title
        val highRateSubtitle = R.string.shift_info_high_rate_subtitle
        val moreOrdersTitle = R.string.shift_info_more_orders_title
        val moreOrdersSubtitle = R.string.shift_info_more_orders_subtitle
    }
}
