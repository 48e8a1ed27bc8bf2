/*
 * Shows the shifts schedule row as a list item hosted in a ComposeView. The view is created from
 * the parent's context, and each bind fills it with shiftsScheduleRow, passing the click callback.
 */
package uz.uzum.tezkor.courier.shift_selection.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.uikit.compose.extensions.setFragmentContent
import uz.uzum.tezkor.uikit.recycler.RecyclerItem
import uz.uzum.tezkor.uikit.recycler.ViewItemDelegate

internal class ShiftsScheduleItem(
    private val onClick: () -> Unit,
) : ViewItemDelegate<ComposeView>() {

    override fun getViewCreator(): (parent: ViewGroup) -> ComposeView = { parent ->
        ComposeView(parent.context)
    }

    /**
     * A fixed key, so at most one item of this kind can be told apart by key in a list.
     */
    override fun getItemKey(): String = "shifts_schedule"

    /**
     * True for any other ShiftsScheduleItem, even one with a different onClick lambda, so a new
     * callback alone does not count as changed content.
     */
    override fun isSameContent(other: RecyclerItem<*>): Boolean =
        other is ShiftsScheduleItem

    /**
     * The cast holds because the view comes from getViewCreator. The modifiers add 16dp on the
     * left and right, then 16dp more on top.
     */
    override fun onBind(view: View) {
        (view as ComposeView).setFragmentContent {
            shiftsScheduleRow(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                onClick = onClick,
            )
        }
    }
}
