/*
 * A vertical card that shows one multi-order payout. The constructor sets fixed texts, a tinted
 * card background and an 8dp elevation. bind fills in the order count and the total payout row. It
 * then brings the header container and the delivery-step container to exactly one child per list
 * entry, reusing child views that already exist, and binds each child by its index. Taps on hints
 * are forwarded to the event listener.
 */
package uz.uzum.tezkor.courier.payouts.details.shift.ui

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import obvonor.binding.PayoutDetailsBinding
import utils.DimensionUtils
import app.payout.ResourceIds
import uz.uzum.tezkor.courier.payouts.details.shift.presentation.DetailBlockView
import uz.uzum.tezkor.courier.payouts.details.shift.presentation.PayoutOrder

internal class ObvoNorOrderView(
    context: Context,
) : LinearLayout(context) {

    /**
     * Inflated with this layout as the parent, so the binding's views become children of this
     * card.
     */
    private val binding = PayoutDetailsBinding
        .inflate(
            LayoutInflater.from(context),
            this,
        )

    init {
        orientation = VERTICAL

        binding.total.setText(context.getString(ResourceIds.Strings.total))
        binding.title.setText(context.getString(ResourceIds.Strings.title))
        background = ContextCompat.getDrawable(context, ResourceIds.Drawables.cardBackground)
        backgroundTintList = ColorStateList.valueOf(context.getColor(ResourceIds.Colors.background))
        elevation = DimensionUtils.dpToPx(context, 8f)
    }

    fun bind(orderPresentation: PayoutOrder.MultiOrder, eventListener: DetailBlockView) {

        // getQuantityString chooses the plural form for vendorCount and String.format inserts the
        // number, so 3 vendors gives the plural form with "3" filled in.
        binding
            .amount
            .setText(
                String.format(
                    context
                        .resources
                        .getQuantityString(
                            ResourceIds.Plurals.orderCount,
                            orderPresentation.vendorCount,
                        ),
                    orderPresentation.vendorCount,
                ),
            )

        binding.detail.bind(
            orderPresentation.totalPayout.title,
            orderPresentation.totalPayout.subtitle,
            orderPresentation.totalPayout.value,
            orderPresentation.totalPayout.hint,
        ) {
            eventListener.showTitleWithHint(
                orderPresentation.totalPayout.title,
                it.htmlString,
            )
        }

        // Drop foreign children, then trim or pad to one OrderHeaderView per header
        val orderHeaders = binding.content
        val orderHeadersCount = orderPresentation.orderHeaders.size
        val orderHeaderParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        // The children are copied with toList before removal, so the container is not changed
        // while it is being iterated.
        orderHeaders.children.filter { it !is OrderHeaderView }.toList().forEach { orderHeaders.removeView(it) }
        // Extra views are removed from the front. With 5 children and 3 headers, the first two are
        // dropped and the last three are reused.
        while (orderHeaders.childCount > orderHeadersCount) {
            orderHeaders.removeViewAt(0)
        }
        while (orderHeaders.childCount < orderHeadersCount) {
            orderHeaders.addView(OrderHeaderView(orderHeaders.context), orderHeaderParams)
        }
        // After the trim and pad above, every index below orderHeadersCount holds an
        // OrderHeaderView, so the cast holds.
        orderPresentation.orderHeaders.forEachIndexed { index, item ->
            (binding.content.getChildAt(index) as OrderHeaderView).bind(item)
        }

        // Drop foreign children, then trim or pad to one OrderDeliveryStepView per step
        val deliverySteps = binding.footer
        val deliveryStepsCount = orderPresentation.deliverySteps.size
        val deliveryStepParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        // Children that are not DeliveryStepView instances are removed here.
        deliverySteps.children.filter { it !is DeliveryStepView }.toList().forEach { deliverySteps.removeView(it) }
        while (deliverySteps.childCount > deliveryStepsCount) {
            deliverySteps.removeViewAt(0)
        }
        while (deliverySteps.childCount < deliveryStepsCount) {
            deliverySteps.addView(DeliveryStepView(deliverySteps.context), deliveryStepParams)
        }
        // Only the final step gets true for the last-position flag.
        orderPresentation.deliverySteps.forEachIndexed { position, item ->
            (binding.footer.getChildAt(position) as DeliveryStepView).bind(
                item,
                position == orderPresentation.deliverySteps.lastIndex,
                eventListener,
            )
        }
    }
}
