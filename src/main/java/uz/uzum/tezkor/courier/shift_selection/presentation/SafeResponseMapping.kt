/*
 * Applies a suspending function to its receiver and returns the result.
 */
package uz.uzum.tezkor.courier.shift_selection.presentation

private suspend fun <T, R> T.mapSafeResponseValue(invoke: suspend (T) -> R): R {
    return invoke(this)
}
