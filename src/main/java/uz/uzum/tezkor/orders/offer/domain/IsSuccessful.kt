/*
 * A success callback that ignores its Unit argument and always returns true.
 */
package uz.uzum.tezkor.orders.offer.domain

internal val isSuccessful: suspend (Unit) -> Boolean = { _ -> true }
