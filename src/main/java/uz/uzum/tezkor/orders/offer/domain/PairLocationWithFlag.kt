/*
 * Pairs a timestamped location with a Boolean flag as a Kotlin Pair.
 */
package uz.uzum.tezkor.orders.offer.domain

internal fun pairLocationWithFlag(location: TimestampedLocation, flag: Boolean) = location to flag
