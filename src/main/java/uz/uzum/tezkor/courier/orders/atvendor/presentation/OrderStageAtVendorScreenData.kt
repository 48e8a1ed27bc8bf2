/*
 * Arguments for the at-vendor order stage screen, carrying vendor details, order totals and line
 * items. Prices arrive as preformatted strings and the item count as a Long. It extends
 * BottomSheetParcelable, and Parcelize writes these constructor fields.
 */
package uz.uzum.tezkor.courier.orders.atvendor.presentation

import kotlinx.parcelize.Parcelize
import uz.uzum.tezkor.courier.common.BottomSheetParcelable

@Parcelize
data class OrderStageAtVendorScreenData(
    val orderId: String,
    val nextOrderStage: String,
    val vendorName: String,
    val vendorFullAddress: String,
    val vendorAddressComment: String?,
    val orderNumber: String,
    val orderPrice: String,
    val orderItemCount: Long,
    val orderPositions: List<OrderPositionAtVendor>,
) : BottomSheetParcelable()
