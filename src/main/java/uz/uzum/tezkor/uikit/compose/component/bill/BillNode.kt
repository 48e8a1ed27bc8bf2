package uz.uzum.tezkor.uikit.compose.component.bill

/**
 * Single bill node, possibly holding nested [nodes].
 */
data class BillNode(
    val title: String,
    val value: String,
    val originalValue: String? = null,
    val description: String? = null,
    val details: BillDetails? = null,
    val type: BillNodeType,
    val nodes: List<BillNode> = emptyList(),
)
