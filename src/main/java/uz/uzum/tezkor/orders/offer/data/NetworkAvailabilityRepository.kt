/*
 * Declares a stream that emits Unit each time the network becomes available.
 */
package uz.uzum.tezkor.orders.offer.data

import kotlinx.coroutines.flow.Flow

interface NetworkAvailabilityRepository {
    fun listenNetworkBecomeAvailable(): Flow<Unit>
}
