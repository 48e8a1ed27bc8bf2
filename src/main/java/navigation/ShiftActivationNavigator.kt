package navigation

/** Where the shift start screen leads: the photo check before a start, the navigator, the shifts. */
interface ShiftActivationNavigator {
    fun showFenteNor(shiftId: String)
    fun openNavigator()
    fun openShifts()
}
