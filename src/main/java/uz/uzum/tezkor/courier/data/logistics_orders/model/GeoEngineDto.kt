/*
 * Lists geocoding engine versions; Gson reads and writes _1 as JSON "1", and toString prints the
 * numeric value.
 */
package uz.uzum.tezkor.courier.data.logistics_orders.model

import com.google.gson.annotations.SerializedName

@Suppress("EnumEntryName")
enum class GeoEngineDto(val value: Long) {
    @SerializedName("1")
    _1(1);


    override fun toString(): String = value.toString()

    companion object
}
