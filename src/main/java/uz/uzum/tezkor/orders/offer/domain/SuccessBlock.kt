/*
 * Invokes the success callback with Unit; fold uses it for status 200.
 */
package uz.uzum.tezkor.orders.offer.domain

internal suspend fun successBlock(onSuccess: suspend (Unit) -> Boolean) = onSuccess(Unit)
