/*
 * Supplies the order screens' address labels and formatted strings from string resources, resolved
 * through the given Context. The label getters return raw resource IDs for callers to resolve
 * later. The format methods first resolve the matching label, then insert that label and the value
 * into one shared format resource.
 */
package uz.uzum.tezkor.courier.orders.presentation

import android.content.Context
import orders.di.OrderStageResources

internal class ContextOrderLabelProvider(
    private val context: Context
) : OrderLabelProvider {

    override fun getEntranceLabelResId(): Int = OrderStageResources.string.entrance_label
    override fun getApartmentLabelResId(): Int = OrderStageResources.string.apartment_label
    override fun getFloorLabelResId(): Int = OrderStageResources.string.floor_label
    override fun getDoorCodeLabelResId(): Int = OrderStageResources.string.door_code_label
    override fun getDefaultTitle(): String = context.getString(OrderStageResources.string.default_title)
    override fun getHint(): String = context.getString(OrderStageResources.string.hint)

    /**
     * Passes the resolved label as the first format argument and the raw value as the second; the
     * apartment, floor and door code formatters use the same order.
     */
    override fun formatEntrance(entrance: String): String =
        context.getString(OrderStageResources.string.label_value_format, context.getString(getEntranceLabelResId()), entrance)

    override fun formatApartment(apartment: String): String =
        context.getString(OrderStageResources.string.label_value_format, context.getString(getApartmentLabelResId()), apartment)

    override fun formatFloor(floor: String): String =
        context.getString(OrderStageResources.string.label_value_format, context.getString(getFloorLabelResId()), floor)

    override fun formatDoorCode(doorCode: String): String =
        context.getString(OrderStageResources.string.label_value_format, context.getString(getDoorCodeLabelResId()), doorCode)

    /**
     * The quantity goes in as an Int argument before the name, so the format resource decides how
     * the number is written.
     */
    override fun formatItemCount(quantity: Int, name: String): String =
        context.getString(OrderStageResources.string.item_quantity_format, quantity, name)
}
