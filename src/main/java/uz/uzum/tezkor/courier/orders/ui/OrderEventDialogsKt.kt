/*
 * Manages OrderEventDialogProxyFragment instances on an activity's support fragment manager. One
 * function removes every attached instance, each in its own committed transaction. The other adds
 * one instance carrying OrderCancelledDialogData under "order_cancelled_dialog_data", but only
 * when no instance is attached.
 */
package uz.uzum.tezkor.courier.orders.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import uz.uzum.tezkor.courier.order_events.presentation.OrderCancelledDialogData

fun removeOrderEventDialogs(activity: AppCompatActivity) {
    val dialogs = activity.supportFragmentManager.fragments
        .filterIsInstance<OrderEventDialogProxyFragment>()

    dialogs.forEach {
        activity.supportFragmentManager
            .beginTransaction()
            .remove(it)
            .commit()
    }
}

fun showOrderCancelledDialog(activity: AppCompatActivity, dialogData: OrderCancelledDialogData) {
    val hasDialogs = activity.supportFragmentManager.fragments.any {
        it is OrderEventDialogProxyFragment
    }

    // A dialog that is already showing is kept, and this dialogData is dropped.
    if (!hasDialogs) {
        val dialog = OrderEventDialogProxyFragment()
        val args = Bundle()

        args.putParcelable("order_cancelled_dialog_data", dialogData)
        dialog.arguments = args

        activity.supportFragmentManager
            .beginTransaction()
            .add(dialog, null)
            .commit()
    }
}
