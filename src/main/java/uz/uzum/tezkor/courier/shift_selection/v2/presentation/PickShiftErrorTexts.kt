package uz.uzum.tezkor.courier.shift_selection.v2.presentation

import android.content.Context
import uz.uzum.tezkor.courier.shift_selection.R

/**
 * The error dialog texts of a rejected pick (OnPickShift422Error), one title and message a reason.
 */
class PickShiftErrorTexts(context: Context) {
    val badTariffTitle: String = context.getString(R.string.pick_shift_bad_tariff_title)
    val badTariffMessage: String = context.getString(R.string.pick_shift_bad_tariff_message)
    val consecutiveTitle: String = context.getString(R.string.pick_shift_consecutive_title)
    val consecutiveMessage: String = context.getString(R.string.pick_shift_consecutive_message)
    val intersectionTitle: String = context.getString(R.string.pick_shift_intersection_title)
    val intersectionMessage: String = context.getString(R.string.pick_shift_intersection_message)
}
