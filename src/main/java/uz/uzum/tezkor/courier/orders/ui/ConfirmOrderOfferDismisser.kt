/*
 * Implements OrderOfferDismisser by removing the proxy fragment it wraps from the fragment
 * manager.
 */
package uz.uzum.tezkor.courier.orders.ui

import orderoffer.OrderOfferDismisser

class ConfirmOrderOfferDismisser(
    private val confirmOrderOfferDialogProxyFragment: ConfirmOrderOfferDialogProxyFragment
) : OrderOfferDismisser {

    override fun dismiss() {

        // requireActivity throws if the fragment is no longer attached when dismiss runs.
        confirmOrderOfferDialogProxyFragment.requireActivity()
            .supportFragmentManager
            .beginTransaction()
            .remove(confirmOrderOfferDialogProxyFragment)
            .commit()
    }
}
