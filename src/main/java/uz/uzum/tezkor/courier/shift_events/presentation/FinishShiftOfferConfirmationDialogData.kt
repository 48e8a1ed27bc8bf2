/*
 * Bottom sheet argument that holds one Boolean, hacActiveOrders. @Parcelize generates its parcel
 * code.
 */
package uz.uzum.tezkor.courier.shift_events.presentation

import kotlinx.parcelize.Parcelize
import uz.uzum.tezkor.courier.common.BottomSheetParcelable

@Parcelize
data class FinishShiftOfferConfirmationDialogData(
    val hacActiveOrders: Boolean
) : BottomSheetParcelable()
