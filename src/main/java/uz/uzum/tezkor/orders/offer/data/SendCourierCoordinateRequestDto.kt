/*
 * Gson request body carrying a courier's latitude and longitude under those same keys.
 */
package uz.uzum.tezkor.orders.offer.data

import com.google.gson.annotations.SerializedName

internal data class SendCourierCoordinateRequestDto(
    @SerializedName("latitude") private var latitude: Double,
    @SerializedName("longitude") private var longitude: Double,
)
