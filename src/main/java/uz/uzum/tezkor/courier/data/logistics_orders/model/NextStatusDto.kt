/*
 * Four order status values, which Gson reads and writes by the PascalCase string on each constant.
 */
package uz.uzum.tezkor.courier.data.logistics_orders.model

import com.google.gson.annotations.SerializedName

@Suppress("EnumEntryName", "EnumEntryName", "EnumEntryName", "EnumEntryName")
enum class NextStatusDto(
    val value: String
) {
    @SerializedName("AtVendor")
    AT_VENDOR("AtVendor"),

    @SerializedName("InDelivery")
    IN_DELIVERY("InDelivery"),

    @SerializedName("AtClient")
    AT_CLIENT("AtClient"),

    @SerializedName("Delivered")
    DELIVERED("Delivered");


    /**
     * Returns the wire string, so string templates give the same text Gson sends, such as AtVendor
     * for AT_VENDOR.
     */
    override fun toString(): String = value

    companion object
}
