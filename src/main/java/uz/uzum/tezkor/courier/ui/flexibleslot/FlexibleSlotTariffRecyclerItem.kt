/*
 * Wraps the tariff badge as a recycler item. createView makes an empty ComposeView sized to wrap
 * its content, and onBind sets the badge as that view's Compose content with the stored click
 * handler. The key is a fixed string.
 */
package uz.uzum.tezkor.courier.ui.flexibleslot

import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import uz.uzum.tezkor.uikit.compose.extensions.setFragmentContent
import uz.uzum.tezkor.uikit.recycler.RecyclerItem
import uz.uzum.tezkor.uikit.recycler.ViewItemDelegate

class FlexibleSlotTariffRecyclerItem(
    private var onClick: () -> Unit,
) : ViewItemDelegate<ComposeView>() {

    override fun getViewCreator(): (ViewGroup) -> ComposeView = { parent -> createView(parent) }

    override fun getItemKey(): String = "flexible_slot_tariff"

    /**
     * Compares the type only, so two instances with different onClick lambdas still count as the
     * same content.
     */
    override fun isSameContent(other: RecyclerItem<*>): Boolean =
        other is FlexibleSlotTariffRecyclerItem

    /**
     * The cast assumes the view came from createView.
     */
    override fun onBind(view: View) {
        (view as ComposeView).setFragmentContent {
            // The 16dp start and 8dp top padding sit outside the badge's tap area.
            FlexibleSlotTariff(
                onClick = onClick,
                modifier = Modifier.padding(start = 16.dp, top = 8.dp)
            )
        }
    }

    private fun createView(parent: ViewGroup): ComposeView {
        val context = parent.context
        return ComposeView(context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
