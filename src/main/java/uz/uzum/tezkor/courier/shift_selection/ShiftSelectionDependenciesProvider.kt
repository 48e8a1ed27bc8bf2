/*
 * Lets a host expose one ShiftSelectionDependencies instance for shift selection code to fetch.
 */
package uz.uzum.tezkor.courier.shift_selection

interface ShiftSelectionDependenciesProvider {
    val shiftSelectionDependencies: ShiftSelectionDependencies
}
