/*
 * Contract pairing a ShiftPauseDependencies state with an onFinished callback.
 */
package uz.uzum.tezkor.courier.orders.shiftpause

interface ShiftPauseListener {

    val state: ShiftPauseDependencies

    fun onFinished()
}
