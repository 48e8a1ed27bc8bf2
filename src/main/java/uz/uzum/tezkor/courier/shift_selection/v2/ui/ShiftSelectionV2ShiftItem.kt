/*
 * Holds one shift row's display texts, untyped chips and selection flag.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.ui

data class ShiftSelectionV2ShiftItem(
    val header: String,
    val region: String,
    val price: String,
    val chips: List<*>,
    val isSelected: Boolean,
)
