/*
 * Wraps a suspend (Unit) -> Unit lambda in a class, forwarding each call unchanged.
 */
package uz.uzum.tezkor.courier.orders.shiftpause

class ResponseValueBlock(
    private val block: suspend (Unit) -> Unit,
) {
    suspend operator fun invoke(value: Unit) {
        block(value)
    }
}
