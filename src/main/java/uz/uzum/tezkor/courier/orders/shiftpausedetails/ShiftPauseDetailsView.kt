/*
 * Declares three callbacks that any implementing view must provide; none takes arguments or
 * returns a value.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

interface ShiftPauseDetailsView {

    fun showLoading()

    fun onFinished()

    fun onRefresh()
}
