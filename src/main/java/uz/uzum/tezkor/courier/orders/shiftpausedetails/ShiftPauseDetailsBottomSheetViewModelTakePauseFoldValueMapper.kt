/*
 * Wraps the success callback in a lambda that passes its Unit argument through unchanged.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

internal fun takePauseFoldValueMapper(
    success200Mapper: suspend (Unit) -> Any?,
): suspend (Unit) -> Any? = { value ->
    success200Mapper(value)
}
