/*
 * Pairs a string-resource label id with the value shown beside it.
 */
package uz.uzum.tezkor.courier.orders.client_details

import androidx.annotation.StringRes

data class AddressDetailsUI(
    @StringRes val labelId: Int,
    val value: String
)
