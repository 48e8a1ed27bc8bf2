/*
 * Exposes the offer plugin and capability, and its nested Factory builds instances.
 */
package app.shift.offer

interface ShiftOfferComponent {

    interface Factory {
        fun create(): ShiftOfferComponent
    }

    val offer: ShiftOfferPlugin
    val capability: ShiftOfferCapability
}
