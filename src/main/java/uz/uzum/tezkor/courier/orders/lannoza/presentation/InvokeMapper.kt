/*
 * Passes the value straight to the handler and returns its result.
 */
package uz.uzum.tezkor.courier.orders.lannoza.presentation

private suspend fun invokeMapper(value: Unit, handler: suspend (value: Unit) -> Unit): Unit = handler(value)
