/*
 * Logistic group entry with id, name, Polygon and selection flag for filters.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.ui

import app.geo.Polygon

data class ShiftSelectionLogisticGroup(
    val id: String,
    val name: String,
    val polygon: Polygon,
    val isSelected: Boolean,
)
