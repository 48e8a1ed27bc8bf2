/*
 * Adds a headless ConfirmOrderOfferDialogProxyFragment to the activity's support fragment manager,
 * unless one is already attached. It passes the tag of the last fragment that has a view as
 * "origin_screen".
 */
package uz.uzum.tezkor.courier.orders.ui

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

fun showConfirmOrderOfferDialog(activity: FragmentActivity) {
    val hasConfirmOrderOfferDialog = activity.supportFragmentManager.fragments.any {
        it is ConfirmOrderOfferDialogProxyFragment
    }

    // This is null when no fragment has a view yet; its tag may also be null.
    val currentScreen = activity.supportFragmentManager.fragments.lastOrNull { fragment ->
        fragment.view != null
    }

    if (!hasConfirmOrderOfferDialog) {
        val fragment = ConfirmOrderOfferDialogProxyFragment()
        val args = Bundle()

        args.putString("origin_screen", currentScreen?.tag.orEmpty())
        fragment.arguments = args

        activity.supportFragmentManager
            .beginTransaction()
            .add(fragment, null)
            .commit()
    }
}
