/*
 * Declares the labels and formatted address and item strings that order screens use, returned
 * either as string resource IDs or as finished strings, without exposing a Context.
 */
package uz.uzum.tezkor.courier.orders.presentation

interface OrderLabelProvider {
    fun getEntranceLabelResId(): Int
    fun getApartmentLabelResId(): Int
    fun getFloorLabelResId(): Int
    fun getDoorCodeLabelResId(): Int
    fun getDefaultTitle(): String
    fun getHint(): String
    fun formatEntrance(entrance: String): String
    fun formatApartment(apartment: String): String
    fun formatFloor(floor: String): String
    fun formatDoorCode(doorCode: String): String
    fun formatItemCount(quantity: Int, name: String): String
}
