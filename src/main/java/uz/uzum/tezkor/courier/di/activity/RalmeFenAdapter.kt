package uz.uzum.tezkor.courier.di.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import orders.di.FlowSourceOne
import app.shift.offer.ShiftEventFeed

class RalmeFenAdapter(
    private val ralmeFenUpdatesRepository: ShiftEventFeed
) : FlowSourceOne {
    /**
     * The Boolean state stream is built from the feed's observe() flow: true while an offer is
     * pending.
     */
    override fun observeState(): Flow<Boolean> =
        ralmeFenUpdatesRepository.observe().map { it != null }
}
