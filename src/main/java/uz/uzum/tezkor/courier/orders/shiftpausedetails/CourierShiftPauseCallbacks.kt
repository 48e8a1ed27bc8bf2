/*
 * Declares the shift actions a screen can trigger for one courier, keyed by courier id: pausing,
 * ending a pause, finishing or cancelling the shift, and toggling pause and finish availability.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

/**
 * Callbacks for courier shift-pause interactions.
 */
interface CourierShiftPauseCallbacks {
    fun startPause(courierId: String)
    fun endPause(courierId: String)
    fun finishShift(courierId: String)
    fun cancelShift(courierId: String)
    fun setPauseAvailable(courierId: String, available: Boolean)
    fun setFinishAvailable(courierId: String, available: Boolean)
    fun updateButtons(courierId: String, pauseAvailable: Boolean, finishAvailable: Boolean)
}
