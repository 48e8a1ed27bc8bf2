/*
 * Reports a response with no body as a success by calling the callback once with Unit.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

private suspend fun emptyResponseMapperFunc(onSuccess: suspend (Unit) -> Unit) {
    onSuccess(Unit)
}
