/*
 * Parcelable holder for an order comment; @Parcelize generates the code that writes and reads the
 * parcel.
 */
package uz.uzum.tezkor.courier.orders.onwaytocustomer.presentation

import android.os.Parcelable
import app.annotation.serial.ClassMarker
import kotlinx.parcelize.Parcelize

@ClassMarker
@Parcelize
internal data class FullOrderCommentDialogData(
    val comment: String,
) : Parcelable
