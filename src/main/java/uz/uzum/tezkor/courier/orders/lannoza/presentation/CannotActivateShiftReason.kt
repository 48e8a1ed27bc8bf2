/*
 * Names the two reasons, as enum constants, why a shift cannot be activated.
 */
package uz.uzum.tezkor.courier.orders.lannoza.presentation

enum class CannotActivateShiftReason {
    TOO_EARLY,
    NOT_IN_STARTING_ZONE
}
