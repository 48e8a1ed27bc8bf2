/*
 * A recycler item that shows one order. It binds the order number, vendor, time, total payout with
 * its hint, and a status badge whose colors come from the status style. It then fills the header
 * container with one ObvoNorDetailsOrderDetailView per detail. Existing rows are reused and
 * trimmed or added to match the count, then bound by index. Every hint tap goes to
 * detailEventListener.
 */
package uz.uzum.tezkor.courier.payouts.details.shift.ui

import android.view.View
import android.view.ViewGroup
import android.view.LayoutInflater
import android.content.res.ColorStateList
import androidx.core.view.children
import obvonor.binding.ConstraintDetailsBinding
import uikit.R
import uz.uzum.tezkor.courier.payouts.details.shift.presentation.DetailBlockView
import uz.uzum.tezkor.courier.payouts.details.shift.presentation.PayoutOrder
import uz.uzum.tezkor.courier.payouts.details.shift.presentation.ObvoNorDetailsOrderStatusStylePresentation
import uz.uzum.tezkor.uikit.recycler.BindingItem

class ObvoNorDetailsOrderItem(
    private val orderPresentation: PayoutOrder.SingleOrder,
    private val detailEventListener: DetailBlockView
) : BindingItem<ConstraintDetailsBinding>() {

    override fun getItemKey(): String = orderPresentation.orderId

    override fun createInflater(): (ViewGroup) -> ConstraintDetailsBinding = { parent -> createBinding(parent) }

    override fun isSameItem(other: BindingItem<*>): Boolean {
        // Any other item type yields null, which never equals the non-null orderPresentation, so
        // the result is false.
        return (other as? ObvoNorDetailsOrderItem)?.orderPresentation == orderPresentation
    }

    override fun onBind(binding: ConstraintDetailsBinding) {
        with(binding) {
            note.text = root.context.getString(R.string.order_number_format, orderPresentation.orderId)
            caption.text = orderPresentation.vendorTitle
            amount.text = orderPresentation.time
            detail.bind(
                orderPresentation.totalPayout.title,
                orderPresentation.totalPayout.subtitle,
                orderPresentation.totalPayout.value,
                orderPresentation.totalPayout.hint,
            ) {
                detailEventListener.showTitleWithHint(
                    orderPresentation.totalPayout.title,
                    it.htmlString
                )
            }
            title.text = orderPresentation.statusLabel
            // Both `when` blocks are used as expressions over the same enum, so a new status style
            // fails to compile until it gets a background and a text color in each.
            title.backgroundTintList = when (orderPresentation.statusStyle) {
                ObvoNorDetailsOrderStatusStylePresentation.POSITIVE -> {
                    ColorStateList.valueOf(root.context.getColor(R.color.status_positive_background))
                }

                ObvoNorDetailsOrderStatusStylePresentation.NEGATIVE -> {
                    ColorStateList.valueOf(root.context.getColor(R.color.status_negative_background))
                }
            }
            title.setTextColor(when (orderPresentation.statusStyle) {
                ObvoNorDetailsOrderStatusStylePresentation.POSITIVE -> {
                    root.context.getColor(R.color.status_positive_text)
                }

                ObvoNorDetailsOrderStatusStylePresentation.NEGATIVE -> {
                    root.context.getColor(R.color.status_negative_text)
                }
            })

            with(header) {
                val targetTransactionCount = orderPresentation.details.size
                val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Removes every child that is not a detail row first, so the index-based cast
                // below only ever sees detail views.
                children.filter(NonDetailViewFilter).toList().forEach { removeView(it) }
                // Surplus rows are removed from the front: with 5 rows and 3 details, two are
                // removed and the remaining three are rebound below.
                while (childCount > targetTransactionCount) removeViewAt(0)
                while (childCount < targetTransactionCount) addView(ObvoNorDetailsOrderDetailView(context), params)
                // After the trimming above, childCount equals details.size, so every index maps to
                // a detail row.
                orderPresentation.details.forEachIndexed { index, detailItem ->
                    (getChildAt(index) as ObvoNorDetailsOrderDetailView).bind(detailItem, detailEventListener)
                }
            }
        }
    }

    private fun createBinding(parent: ViewGroup) = ConstraintDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    /** Matches children that are not detail views. */
    private object NonDetailViewFilter : (View) -> Boolean {
        override fun invoke(view: View): Boolean = view !is ObvoNorDetailsOrderDetailView
    }
}
