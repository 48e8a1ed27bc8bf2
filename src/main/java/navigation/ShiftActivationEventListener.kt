package navigation

/** Told when the courier's shift has been started from the shift start screen. */
interface ShiftActivationEventListener {
    fun onShiftActivated()
}
