/*
 * One ordered item shown at the vendor, where options may be null. Parcelize generates the
 * Parcelable code.
 */
package uz.uzum.tezkor.courier.orders.atvendor.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderPositionAtVendor(
    val quantity: Int,
    val title: String,
    val options: String?,
    val itemPrice: String,
) : Parcelable
