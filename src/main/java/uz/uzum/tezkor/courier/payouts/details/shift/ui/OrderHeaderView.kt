/*
 * Fills a multi-order header: the index label is styled through OrderStatusStyleBinder, and the
 * order id, time and vendor title are shown alongside a status chip. Both the chip's text color
 * and its background tint follow statusStyle. Views are updated in place, so the same header can
 * be bound again.
 */
package uz.uzum.tezkor.courier.payouts.details.shift.ui

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.LinearLayout
import obvonor.binding.TextGridBinding
import app.payout.ResourceIds
import uz.uzum.tezkor.courier.payouts.details.shift.presentation.PayoutOrder
import uz.uzum.tezkor.courier.payouts.details.shift.presentation.ObvoNorDetailsOrderStatusStylePresentation

internal class OrderHeaderView(context: Context) : LinearLayout(context) {

    private val binding = TextGridBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    fun bind(orderHeader: PayoutOrder.MultiOrder.Header) {
        binding.label.text = orderHeader.orderIndex.toString()
        OrderStatusStyleBinder.apply(binding.label, orderHeader.statusStyle)

        binding.secondText.text = orderHeader.orderId

        binding.fourthText.text = orderHeader.time

        binding.fifthText.text = orderHeader.vendorTitle

        binding.thirdText.text = orderHeader.statusLabel
        // This when has only the POSITIVE and NEGATIVE branches and no else. Adding a status style
        // value stops this and the tint below from compiling until the new value is mapped.
        binding.thirdText.setTextColor(
            when (orderHeader.statusStyle) {
                ObvoNorDetailsOrderStatusStylePresentation.POSITIVE -> context.getColor(
                    ResourceIds.Colors.positiveStatusText
                )

                ObvoNorDetailsOrderStatusStylePresentation.NEGATIVE -> context.getColor(
                    ResourceIds.Colors.negativeStatusText
                )
            }
        )
        // Tinting keeps the existing background drawable and only changes its color for each
        // status.
        binding.thirdText.backgroundTintList = ColorStateList.valueOf(
            when (orderHeader.statusStyle) {
                ObvoNorDetailsOrderStatusStylePresentation.POSITIVE -> context.getColor(
                    ResourceIds.Colors.positiveStatusBackground
                )

                ObvoNorDetailsOrderStatusStylePresentation.NEGATIVE -> context.getColor(
                    ResourceIds.Colors.negativeStatusBackground
                )
            }
        )
    }
}
