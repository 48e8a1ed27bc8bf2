/*
 * Passes the given Unit value to the success callback and returns its Boolean.
 */
package uz.uzum.tezkor.orders.offer.domain

internal suspend fun successWithValue(value: Unit, onSuccess: suspend (Unit) -> Boolean) =
    onSuccess(value)
