/*
 * An order-detail row that keeps its title to one line and forwards hint taps to the detail
 * block's event listener, together with the item's title and the hint's HTML text.
 */
package uz.uzum.tezkor.courier.payouts.details.shift.ui

import android.content.Context
import android.text.TextUtils
import uz.uzum.tezkor.courier.payouts.details.shift.presentation.DetailBlockView
import uz.uzum.tezkor.courier.payouts.details.shift.presentation.ObvoNorDetailWithSubtitleItem

internal class ObvoNorOrderDetailView(
    context: Context,
) : ObvoNorDetailsOrderDetailWithSubtitleView(context) {
    init {

        // Long titles are cut with an ellipsis at the end instead of wrapping.
        binding.title.setMaxLines(1)
        binding.title.setEllipsize(TextUtils.TruncateAt.END)
    }

    fun bind(item: ObvoNorDetailWithSubtitleItem, eventListener: DetailBlockView) {
        bind(item.title, item.subtitle, item.value, item.hint) {
            // Called with the tapped hint; only its htmlString is passed on, paired with the
            // item's title.
            eventListener.showTitleWithHint(item.title, it.htmlString)
        }
    }
}
