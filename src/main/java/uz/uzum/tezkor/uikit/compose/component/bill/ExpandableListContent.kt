/*
 * Renders the expanded bill breakdown as a lazy column bound to the caller's list state. Each node
 * becomes one lazy item, but only DETAILS_SUBTOTAL nodes draw anything. Grouped ones go through
 * BillGroupedSubtotalContent and leaf ones through subtotalRow, and both forward clicks to
 * onClick.
 */
package uz.uzum.tezkor.uikit.compose.component.bill

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ExpandableListContent(
    private val listState: LazyListState,
    private val items: List<BillNode>,
    private val onClick: (id: String, deeplink: String?) -> Unit
) {
    @Composable
    fun renderContent(scope: AnimatedVisibilityScope) {
        // The column fills the available width up to a 600 dp cap. The shared listState lets the
        // caller read or drive scrolling, and the 16 dp top padding sits inside the scrollable
        // content.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .widthIn(min = 0.dp, max = 600.dp),
            state = listState,
            contentPadding = PaddingValues(top = 16.dp),
            content = { addItems(items, onClick, this) }
        )
    }

    private fun addItems(
        list: List<BillNode>,
        onClick: (id: String, deeplink: String?) -> Unit,
        scope: LazyListScope
    ) {
        scope.apply {
            // Every node gets a lazy item, keyed by position since no key is given. Nodes of the
            // types that draw nothing become empty entries.
            items(list) { node ->
                when (node.type) {
                    BillNodeType.TOTAL -> {}
                    BillNodeType.SUBTOTAL -> {}
                    BillNodeType.DISCLAIMER -> {}
                    BillNodeType.DETAILS_SUBTOTAL -> {
                        // A non-empty nodes list means a grouped subtotal. Otherwise the title
                        // doubles as the click id, and a null title or originalValue becomes an
                        // empty string.
                        if (node.nodes.isNotEmpty()) {
                            BillGroupedSubtotalContent(node, onClick)
                        } else {
                            subtotalRow(
                                title = node.title,
                                value = node.value,
                                onClick = onClick,
                                id = node.title ?: "",
                                originalValue = node.originalValue ?: "",
                                details = node.details
                            )
                        }
                    }
                }
            }
        }
    }
}
