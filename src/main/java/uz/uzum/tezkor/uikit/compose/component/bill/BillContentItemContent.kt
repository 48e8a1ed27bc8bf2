/*
 * Renders the lazy-list row for the bill node at a given index, picking the layout by node type
 * and passing clicks through to onClick.
 */
package uz.uzum.tezkor.uikit.compose.component.bill

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class BillContentItemContent(
    private val items: List<BillNode>,
    private val onClick: (id: String, deeplink: String?) -> Unit
) {

    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        // The index must be within the items list, or this throws IndexOutOfBoundsException.
        val node = items[index]
        when (node.type) {
            BillNodeType.TOTAL -> {
                BillTotalRow(
                    title = node.title,
                    value = node.value
                )
            }

            BillNodeType.SUBTOTAL -> {
                // A subtotal with child nodes renders as a group. A leaf subtotal uses its title
                // as the click id, with an empty string when title or originalValue is null.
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

            // These types draw nothing here; ExpandableListContent is where DETAILS_SUBTOTAL rows
            // are drawn.
            BillNodeType.DETAILS_SUBTOTAL -> {}
            BillNodeType.DISCLAIMER -> {}
        }
    }
}
