/*
 * Broadcasts the latest location problem, or null for none. With replay = 1, each new collector
 * gets the last emitted value at once.
 */
package uz.uzum.tezkor.orders.offer.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class LocationProblemEmitter {
    private val locationProblems = MutableSharedFlow<OrderOfferLocationProblem?>(replay = 1)

    val problemsFlow: Flow<OrderOfferLocationProblem?>
        get() = locationProblems

    suspend fun emitLocationProblem(locationProblem: OrderOfferLocationProblem?) {
        locationProblems.emit(locationProblem)
    }
}
