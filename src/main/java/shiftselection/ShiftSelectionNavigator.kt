package shiftselection

/**
 * Where the shift selection plugin sends the courier: back out of the screen, to the screen again,
 * or to a bonus's details.
 */
interface ShiftSelectionNavigator {
    fun closeShiftSelection()
    fun openShiftSelection()
    fun openBonusDetails(bonusId: String)
}
