/*
 * Creates the delivered stage fragment with its dialog data in the arguments under
 * KEY_DIALOG_DATA, and the fragment reads that data back lazily.
 */
package uz.uzum.tezkor.courier.orders.delivered.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import orderstage.OrderStageDeliveredDialogData

fun newInstance(dialogData: OrderStageDeliveredDialogData): Fragment =
    OrderStageDeliveredFragment().apply {
        arguments = Bundle().apply {
            putParcelable(KEY_DIALOG_DATA, dialogData)
        }
    }

internal const val KEY_DIALOG_DATA = "dialog_data"
