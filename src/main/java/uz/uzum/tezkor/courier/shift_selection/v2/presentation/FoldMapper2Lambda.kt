/*
 * Forwards the value unchanged to the on200 callback and returns whatever it returns.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.presentation

private suspend fun foldMapper2Lambda(value: Any?, on200: suspend (Any?) -> Unit) =
    on200(value)
