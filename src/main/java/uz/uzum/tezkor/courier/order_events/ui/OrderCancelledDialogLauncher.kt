package uz.uzum.tezkor.courier.order_events.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import uz.uzum.tezkor.courier.order_events.presentation.OrderCancelledDialogData

/**
 * The dialog is added to the manager of `parentFragment`, as its child. With a null tag
 * it cannot be looked up by tag, and each call adds another dialog.
 */
fun show(
    dialogData: OrderCancelledDialogData,
    parentFragment: Fragment
) {
    OrderCancelledDialogFragment().apply {
        arguments = Bundle().apply {
            // The dialog's data is reached only through this "dialog_data" key.
            putParcelable("dialog_data", dialogData)
        }
    }.show(
        parentFragment.childFragmentManager,
        null
    )
}
