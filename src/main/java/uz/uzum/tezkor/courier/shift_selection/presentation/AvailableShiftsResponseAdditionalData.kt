/*
 * Holds the isShiftPriority flag that accompanies an available-shifts response.
 */
package uz.uzum.tezkor.courier.shift_selection.presentation

internal data class AvailableShiftsResponseAdditionalData(
    val isShiftPriority: Boolean,
)
