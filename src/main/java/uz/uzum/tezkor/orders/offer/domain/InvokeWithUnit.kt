/*
 * Calls a block that takes Unit by passing Unit, so callers supply no argument.
 */
package uz.uzum.tezkor.orders.offer.domain

internal suspend fun <R> invokeWithUnit(
            block: suspend (Unit) -> R,
        ): R {
            return block(Unit)
        }
