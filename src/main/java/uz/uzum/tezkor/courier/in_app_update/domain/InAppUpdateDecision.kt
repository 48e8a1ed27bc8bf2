/*
 * Defines three enum values for the possible in-app update decisions.
 */
package uz.uzum.tezkor.courier.in_app_update.domain

enum class InAppUpdateDecision {
    UPDATE_REQUIRED,
    FLEXIBLE_UPDATE,
    NO_UPDATE_AVAILABLE
}
