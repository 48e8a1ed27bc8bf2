/*
 * Invokes the suspending success callback with Unit, for results that carry no value.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

private suspend fun successUnit(onSuccess: suspend (Unit) -> Unit) {
  onSuccess(Unit)
}
