/*
 * A recycler item for the space above a detail block's title. It is a FrameLayout with 24dp of top
 * padding on the background colour and a 1dp full-width divider, and it is keyed by the title's
 * id.
 */
package uz.uzum.tezkor.courier.payouts.details.shift.ui

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import utils.DimensionUtils
import app.payout.ResourceIds
import uz.uzum.tezkor.courier.payouts.details.shift.presentation.ObvoNorDetailsDetailBlockTitlePresentation as DetailBlockTitle
import uz.uzum.tezkor.uikit.recycler.RecyclerItem
import uz.uzum.tezkor.uikit.recycler.ViewItemDelegate
import kotlin.math.roundToInt

internal class TitleRecyclerItem(
    private val titlePresentation: DetailBlockTitle,
) : ViewItemDelegate<FrameLayout>() {

    /**
     * Uses the same id as ObvoNorDetailsBlockItem when both are built from one title.
     */
    override fun getItemKey() = titlePresentation.id

    override fun getViewCreator(): (ViewGroup) -> FrameLayout {
        return ::createTitleLayout
    }

    private fun createTitleLayout(parent: ViewGroup) = FrameLayout(parent.context).apply {

        // Only the top padding is changed, to 24dp. The left, right and bottom padding keep their
        // current values.
        setPadding(
            paddingLeft,
            DimensionUtils.dpToPx(
                parent.context,
                24,
            ).roundToInt(),
            paddingRight,
            paddingBottom,
        )
        setBackgroundColor(parent.context.getColor(ResourceIds.Colors.background))
        // The divider is full width and 1dp tall. Because of the padding it sits below the 24dp
        // gap.
        addView(
            View(parent.context).apply {
                setBackgroundColor(
                    parent.context.getColor(
                        ResourceIds.Colors.divider,
                    ),
                )
            },
            ViewGroup.LayoutParams.MATCH_PARENT,
            DimensionUtils.dpToPx(parent.context, 1).roundToInt(),
        )
    }

    /**
     * The view does not depend on the title, so there is nothing to bind.
     */
    override fun onBind(view: View) {
        // noop
    }

    /**
     * Returns false even when the other item is equal, so a diff never treats two of these items
     * as having the same content.
     */
    override fun isSameContent(other: RecyclerItem<*>): Boolean {
        return false
    }
}
