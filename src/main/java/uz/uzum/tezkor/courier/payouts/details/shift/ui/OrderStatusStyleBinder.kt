/*
 * Colours a status label: the text colour and the background tint both come from the style, using
 * positive colours for POSITIVE and negative colours for NEGATIVE. The when blocks cover both enum
 * values and have no else branch.
 */
package uz.uzum.tezkor.courier.payouts.details.shift.ui

import android.content.res.ColorStateList
import android.widget.TextView
import app.payout.ResourceIds
import uz.uzum.tezkor.courier.payouts.details.shift.presentation.ObvoNorDetailsOrderStatusStylePresentation

internal object OrderStatusStyleBinder {

    /**
     * Delegates to applyStatusStyle. The return value is Unit.
     */
    fun apply(view: TextView, presentation: ObvoNorDetailsOrderStatusStylePresentation) =
        applyStatusStyle(view, presentation)

    private fun applyStatusStyle(
        orderIndexView: TextView,
        statusStyle: ObvoNorDetailsOrderStatusStylePresentation,
    ) {
        // Each run block keeps its own local named color, so the text colour and the background
        // colour can use the same name.
        run {

            val color = when (statusStyle) {
                ObvoNorDetailsOrderStatusStylePresentation.POSITIVE -> orderIndexView.context.getColor(ResourceIds.Colors.positiveText)
                ObvoNorDetailsOrderStatusStylePresentation.NEGATIVE -> orderIndexView.context.getColor(ResourceIds.Colors.negativeText)
            }

            orderIndexView.setTextColor(color)
        }

        run {

            val color = when (statusStyle) {
                ObvoNorDetailsOrderStatusStylePresentation.POSITIVE -> orderIndexView.context.getColor(ResourceIds.Colors.positiveBackground)
                ObvoNorDetailsOrderStatusStylePresentation.NEGATIVE -> orderIndexView.context.getColor(ResourceIds.Colors.negativeBackground)
            }

            // Only the tint changes, so the view needs a background drawable for this to show.
            orderIndexView.backgroundTintList = ColorStateList.valueOf(color)
        }
    }
}
