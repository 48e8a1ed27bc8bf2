/*
 * Two states a detail block can be in: expanded or collapsed.
 */
package uz.uzum.tezkor.courier.payouts.details.shift.presentation

enum class ObvoNorDetailsDetailBlockState {
    EXPANDED,
    COLLAPSED,
}
