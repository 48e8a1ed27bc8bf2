/*
 * Applies the block to the given value and returns its result.
 */
package uz.uzum.tezkor.orders.offer.domain

private suspend fun <T, R> invokeWithValue(
                value: T,
                block: suspend (T) -> R,
            ): R = block(value)
