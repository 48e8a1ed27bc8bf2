/*
 * Builds a ConfirmOrderOfferDialogFragment whose arguments carry the origin screen, then shows it
 * as a child dialog of the given fragment.
 */
package uz.uzum.tezkor.orders.offer.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import uz.uzum.tezkor.orders.offer.presentation.OrderOfferDialogData

fun showConfirmOrderOfferDialog(parentFragment: Fragment, originScreen: String) {
    ConfirmOrderOfferDialogFragment()
        .apply {
            // The origin screen travels as an OrderOfferDialogData parcelable under the
            // "dialog_data" key.
            arguments = Bundle().apply {
                putParcelable(
                    "dialog_data",
                    OrderOfferDialogData(originScreen = originScreen),
                )
            }
        }
        .show(parentFragment.childFragmentManager, null)
}
