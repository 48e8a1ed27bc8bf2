/*
 * Shows one step of a multi-order: an index label styled by status, a divider hidden on the last
 * step, and a content container with one ObvoNorOrderDetailView row per detail. bind trims or
 * grows that container to the detail count and then binds each row by position, so binding again
 * reuses the existing row views instead of inflating new ones.
 */
package uz.uzum.tezkor.courier.payouts.details.shift.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.isInvisible
import obvonor.binding.IncludedRowBinding
import uz.uzum.tezkor.courier.payouts.details.shift.presentation.DetailBlockView
import uz.uzum.tezkor.courier.payouts.details.shift.presentation.PayoutOrder

internal class DeliveryStepView(context: Context) : LinearLayout(context) {

    private val binding = IncludedRowBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    fun bind(
        deliveryStep: PayoutOrder.MultiOrder.DeliveryStep,
        isLastStep: Boolean,
        eventListener: DetailBlockView
    ) {
        binding.label.text = deliveryStep.orderIndex.toString()
        OrderStatusStyleBinder.apply(binding.label, deliveryStep.statusStyle)
        binding.divider.isInvisible = isLastStep

        val newCount = deliveryStep.details.size
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val container = binding.content

        // Children of any other type are removed first, so once the count is adjusted every child
        // is an ObvoNorOrderDetailView and the cast in the binding loop holds.
        container.children
            .filter { it !is ObvoNorOrderDetailView }
            .toList()
            .forEach { container.removeView(it) }

        // Extra rows are dropped from the front. For example, 5 children and 3 details removes
        // two, and the remaining three are rebound.
        while (container.childCount > newCount) {
            container.removeViewAt(0)
        }
        while (container.childCount < newCount) {
            container.addView(ObvoNorOrderDetailView(container.context), lp)
        }

        deliveryStep.details.forEachIndexed { i, step ->
            val view = container.getChildAt(i) as ObvoNorOrderDetailView
            view.bind(step, eventListener)
        }
    }
}
