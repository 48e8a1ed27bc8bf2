/*
 * Four fixed shift filter identifiers, in declaration order: ALL_SHIFTS, FLEXIBLE_SLOT,
 * WITH_BONUSES, MORE_ORDERS.
 */
package uz.uzum.tezkor.courier.shift_selection.presentation

enum class ShiftFilterId {
    ALL_SHIFTS,
    FLEXIBLE_SLOT,
    WITH_BONUSES,
    MORE_ORDERS,
}
