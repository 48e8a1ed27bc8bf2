package uz.uzum.tezkor.uikit.compose.component.bill

/**
 * Value is set explicitly, so reordering the constants leaves each value unchanged.
 */
enum class BillNodeType(val value: Int) {
    TOTAL(1),
    SUBTOTAL(2),
    DETAILS_SUBTOTAL(3),
    DISCLAIMER(4)
}
