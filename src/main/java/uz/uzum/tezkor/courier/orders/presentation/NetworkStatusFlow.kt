/*
 * Turns a polling-enabled flag into the polling repository's statuses, mapped to presentation
 * values, while the flag is true, or into a single null while it is false. Each flag change
 * cancels the previous status subscription.
 */
package uz.uzum.tezkor.courier.orders.presentation

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import orderoffer.OrderOfferPollingStatusRepository

@OptIn(ExperimentalCoroutinesApi::class)
private fun Flow<Boolean>.networkStatusFlow(
    orderOfferPollingStatusRepository: OrderOfferPollingStatusRepository
): Flow<NetworkStatusPresentation?> {
    return flatMapLatest { isPollingEnabled ->
        if (isPollingEnabled) {
            orderOfferPollingStatusRepository
                .observeStatus()
                .map { status -> status.toNetworkStatusPresentation() }
        } else {
            // Emits one null, then nothing more until the flag changes.
            flowOf(null)
        }
    }
}
