package uz.uzum.tezkor.courier.shift_selection.resources

import uz.uzum.tezkor.courier.shift_selection.R

/**
 * The titles of the shift type filters (ShiftSelectionV2StateMapper).
 */
object ShiftSelectionResources {
    val flexibleTitle = R.string.shift_filter_flexible
    val highRateTitle = R.string.shift_filter_high_rate
    val moreOrdersTitle = R.string.shift_filter_more_orders
    val withBonusesTitle = R.string.shift_filter_with_bonuses
}

/**
 * The icons of the shift type filters (ShiftSelectionV2StateMapper).
 */
object ShiftTypeIcons {
    val flexibleIcon = R.drawable.ic_shift_filter_flexible
    val highRateIcon = R.drawable.ic_shift_filter_high_rate
    val moreOrdersIcon = R.drawable.ic_shift_filter_more_orders
    val withBonusesIcon = R.drawable.ic_shift_filter_with_bonuses
}
