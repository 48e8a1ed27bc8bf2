/*
 * Lets producers push UnconfirmedShiftOffer values that subscribers collect from events. events is
 * the same MutableEventFlow instance, typed read-only, so outside code sends only through the
 * suspending emit.
 */
package uz.uzum.tezkor.courier.shift_events.presentation

import uz.uzum.tezkor.courier.common.EventFlow
import uz.uzum.tezkor.courier.common.MutableEventFlow
import uz.uzum.tezkor.courier.shift_events.domain.UnconfirmedShiftOffer

class ShiftOfferEventBus {

    private val mutableEvents = MutableEventFlow<UnconfirmedShiftOffer>()
    val events: EventFlow<UnconfirmedShiftOffer> = mutableEvents

    /**
     * Sends [shiftOffer] to [events] flow.
     */
    suspend fun emit(shiftOffer: UnconfirmedShiftOffer) {
        mutableEvents.emitData(shiftOffer)
    }
}
