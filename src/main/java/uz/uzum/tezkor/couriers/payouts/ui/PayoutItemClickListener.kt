/*
 * Callback a payout row calls with its payout when tapped.
 */
package uz.uzum.tezkor.couriers.payouts.ui

import uz.uzum.tezkor.couriers.payouts.presentation.PayoutItemPresentation

interface PayoutItemClickListener {

    fun onItemClick(payoutItem: PayoutItemPresentation)
}
