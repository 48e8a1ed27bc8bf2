/*
 * Contract for the sheet's host: it supplies the state to show and receives the sheet's clicks.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.ui

import kotlinx.coroutines.flow.StateFlow

interface ShiftSelectionLogisticGroupsParent {
    val state: StateFlow<LogisticGroupsState>
    fun onLogisticGroupsSelectRegionsButtonClick()
    fun onRegionSelectionRefreshClick()
    fun onLogisticGroupClick(logisticGroup: ShiftSelectionLogisticGroup)
}
