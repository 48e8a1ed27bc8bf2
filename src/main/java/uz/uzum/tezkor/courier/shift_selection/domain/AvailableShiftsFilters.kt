package uz.uzum.tezkor.courier.shift_selection.domain

/**
 * Which shift types the available shifts hold; in the order GetAvailableShiftsFiltersUseCase
 * builds it: flexible, planned (high rate), hot (more orders), with bonuses.
 */
data class AvailableShiftsFilters(
    val hasFlexible: Boolean,
    val hasHighRate: Boolean,
    val hasMoreOrders: Boolean,
    val hasWithBonuses: Boolean,
)
