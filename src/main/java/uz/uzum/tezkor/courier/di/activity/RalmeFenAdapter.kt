package uz.uzum.tezkor.courier.di.activity

import kotlinx.coroutines.flow.Flow
import orders.di.FlowSourceOne
import app.shift.offer.ShiftEventFeed

class RalmeFenAdapter(
    private val ralmeFenUpdatesRepository: ShiftEventFeed
) : FlowSourceOne {
    /**
     * The Boolean state stream is built from the feed's observe() flow.
     */
    override fun observeState(): Flow<Boolean> =
        kotlinx.coroutines.flow.g_2.V(ralmeFenUpdatesRepository.observe())
}
