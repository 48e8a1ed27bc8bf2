/*
 * Adapts the Unit-taking success callback into the no-argument form emptyResponseMapper expects.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

internal fun takePauseFoldUnitMapper(
    success200Mapper: suspend (Unit) -> Any?,
): suspend () -> Any? = {
    success200Mapper(Unit)
}
