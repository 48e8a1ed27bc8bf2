/*
 * Declares a stream of coordinates whose items may be null.
 */
package uz.uzum.tezkor.courier.orders.map

import app.geo.Coordinate
import kotlinx.coroutines.flow.Flow

interface ObserveUserCoordinateUseCase {
    fun observe(): Flow<Coordinate?>
}
