/*
 * Passes a successful non-null value of any type straight to the given suspending callback.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

private suspend fun <T : Any> successValue(onSuccess: suspend (T) -> Unit, value: T) {
  onSuccess(value)
}
