/*
 * Models a location outcome: a real coordinate with an optional time, an error, or a fake
 * coordinate.
 */
package uz.uzum.tezkor.courier.location

import app.geo.Coordinate

sealed interface CoordinateResult {
    data class Success(val coordinate: Coordinate, val timeMs: Long?) : CoordinateResult
    data class Error(val throwable: Throwable) : CoordinateResult
    data class Fake(val coordinate: Coordinate) : CoordinateResult
}
