package shiftactions

/**
 * The shift screen actions a stage screen may ask for; OrdersNavigatorAdapter hands each to the
 * activity's ShiftScreenCallbacks.
 */
interface ShiftScreenActions {
    fun onRetry()
    fun onShiftSelected(shiftId: String)
    fun onShowDetails()
}
