/*
 * Wraps a suspending handler so that run(value) passes the value to it unchanged.
 */
package uz.uzum.tezkor.courier.shift_selection.presentation

class FoldMapperValue<T>(
    private val handler: suspend (T) -> Unit,
) {
    suspend fun run(
        value: T,
    ) = handler(value)
}
