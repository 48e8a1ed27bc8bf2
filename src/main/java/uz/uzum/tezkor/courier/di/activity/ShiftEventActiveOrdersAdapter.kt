/*
 * Reports shift-offer availability straight from the FlowWithFlag's isEnabled, read anew on every
 * access.
 */
package uz.uzum.tezkor.courier.di.activity

import orders.di.FlowWithFlag
import app.shift.offer.ShiftOfferCapability

class ShiftEventActiveOrdersAdapter(
    private val ordersActiveOrdersRepository: FlowWithFlag
) : ShiftOfferCapability {
    override val isAvailable: Boolean
        get() = ordersActiveOrdersRepository.isEnabled
}
