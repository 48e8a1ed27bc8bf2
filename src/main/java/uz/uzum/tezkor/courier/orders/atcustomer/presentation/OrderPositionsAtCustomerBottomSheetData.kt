/*
 * Parcelable holder for a list of positions; @Parcelize generates its parcel read and write code.
 */
package uz.uzum.tezkor.courier.orders.atcustomer.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderPositionsAtCustomerBottomSheetData(
    val positions: List<OrderPositionAtCustomer>,
) : Parcelable
