/*
 * Models the two kinds of stop on a courier route, a vendor pickup and a customer handoff, each
 * holding display-ready strings, an active flag and per-order sub-steps.
 */
package uz.uzum.tezkor.delivery_steps.presentation

sealed interface DeliveryStep {

    /**
     * The mapper fills timeToCustomer only for the step it marks active and leaves it null for the
     * rest.
     */
    data class AtCustomer(
        val isActive: Boolean,
        val customerTitle: String,
        val customerSubtitle: String,
        val timeToCustomer: String?,
        val giveOrderSteps: List<GiveOrderStep>
    ) : DeliveryStep {
        data class GiveOrderStep(
            val title: String,
            val subtitle: String,
        )
    }

    data class AtVendor(
        val isActive: Boolean,
        val title: String,
        val subtitle: String,
        val timeToVendor: String?,
        val takeOrderSteps: List<TakeOrderStep>
    ) : DeliveryStep {
        data class TakeOrderStep(
            val title: String,
            val subtitle: String,
        )
    }
}
