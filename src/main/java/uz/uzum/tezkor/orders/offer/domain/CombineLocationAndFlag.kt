/*
 * Pairs a location result with a boolean flag into one value.
 */
package uz.uzum.tezkor.orders.offer.domain

import uz.uzum.tezkor.courier.location.CoordinateResult

private suspend fun combineLocationAndFlag(
        location: CoordinateResult,
        flag: Boolean,
    ): Pair<CoordinateResult, Boolean> = location to flag
