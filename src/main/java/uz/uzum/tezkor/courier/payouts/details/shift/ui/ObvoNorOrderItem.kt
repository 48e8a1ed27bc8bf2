/*
 * A recycler item that creates and binds an ObvoNorOrderView card for one multi-order. It is keyed
 * by the order's id and compares content by equality of the whole order presentation.
 */
package uz.uzum.tezkor.courier.payouts.details.shift.ui

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import utils.DimensionUtils
import kotlin.math.roundToInt
import uz.uzum.tezkor.courier.payouts.details.shift.presentation.DetailBlockView
import uz.uzum.tezkor.courier.payouts.details.shift.presentation.PayoutOrder
import uz.uzum.tezkor.uikit.recycler.RecyclerItem
import uz.uzum.tezkor.uikit.recycler.ViewItemDelegate

internal class ObvoNorOrderItem(
    private val orderPresentation: PayoutOrder.MultiOrder,
    private val eventListener: DetailBlockView,
) : ViewItemDelegate<ObvoNorOrderView>() {

    override fun getItemKey() = orderPresentation.id

    override fun getViewCreator(): (ViewGroup) -> ObvoNorOrderView {
        return ::createOrderView
    }

    /**
     * Each card gets 16dp margins at the start, top and end and no bottom margin, so the space
     * between stacked cards comes only from their top margins.
     */
    private fun createOrderView(parent: ViewGroup) = ObvoNorOrderView(context = parent.context).apply {
        layoutParams = RecyclerView
            .LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            .apply {
                marginStart =
                    DimensionUtils.dpToPx(parent.context, 16f).roundToInt()
                topMargin =
                    DimensionUtils.dpToPx(parent.context, 16f).roundToInt()
                marginEnd =
                    DimensionUtils.dpToPx(parent.context, 16f).roundToInt()
            }
    }

    /**
     * The cast depends on getViewCreator always producing an ObvoNorOrderView.
     */
    override fun onBind(view: android.view.View) {
        (view as ObvoNorOrderView).bind(orderPresentation, eventListener)
    }

    /**
     * Any other item type compares as not the same content.
     */
    override fun isSameContent(other: RecyclerItem<*>) =
        (other as? ObvoNorOrderItem)?.orderPresentation == orderPresentation
}
