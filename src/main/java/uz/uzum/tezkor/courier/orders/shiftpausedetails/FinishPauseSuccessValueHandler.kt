/*
 * Passes the Unit success value unchanged to the wrapped onSuccess callback.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

private class FinishPauseSuccessValueHandler(
    private val onSuccess: suspend (Unit) -> Unit
) : suspend (Unit) -> Unit {
    override suspend fun invoke(value: Unit) {
        onSuccess(value)
    }
}
