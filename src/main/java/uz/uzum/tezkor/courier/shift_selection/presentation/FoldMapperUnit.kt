/*
 * Adapts a suspending handler that takes Unit into a no-argument run call.
 */
package uz.uzum.tezkor.courier.shift_selection.presentation

class FoldMapperUnit(
    private val handler: suspend (Unit) -> Unit,
) {
    suspend fun run() =
        handler(Unit)
}
