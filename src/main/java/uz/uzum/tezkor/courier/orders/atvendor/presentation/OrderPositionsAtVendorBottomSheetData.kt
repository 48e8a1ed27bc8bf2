/*
 * Pairs an order's index with its item list so that both travel together as one Parcelable.
 */
package uz.uzum.tezkor.courier.orders.atvendor.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderPositionsAtVendorBottomSheetData(
    val orderIndex: Int,
    val positions: List<OrderPositionAtVendor>
) : Parcelable
