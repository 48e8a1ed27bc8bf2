/*
 * Exposes the shift payout dependencies through a single read-only property.
 */
package app.payout

interface ShiftPayoutDependenciesProvider {
    val shiftPayoutDependencies: app.payout.ShiftPayoutDependencies

}
