/*
 * Lists the four shift types a filter can select; null selects none.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.ui

enum class ShiftSelectionV2ShiftTypeId {
    FLEXIBLE,
    HIGH_RATE,
    WITH_BONUSES,
    MORE_ORDERS,
}
