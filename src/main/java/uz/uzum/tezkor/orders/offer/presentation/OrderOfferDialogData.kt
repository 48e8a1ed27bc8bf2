/*
 * Parcelable payload holding one originScreen string, so it can travel in a Bundle.
 */
package uz.uzum.tezkor.orders.offer.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderOfferDialogData(val originScreen: String) : Parcelable
