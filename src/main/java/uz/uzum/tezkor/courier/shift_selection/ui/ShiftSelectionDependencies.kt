/*
 * Lists what the shift selection screen needs from its host: the couriers API, the selection
 * strings, and a way to open a starting point, which may be null.
 */
package uz.uzum.tezkor.courier.shift_selection.ui

import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.shift_selection.presentation.SelectedStartingPoint
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftSelectionStrings

interface ShiftSelectionDependencies {

    fun getLogisticsCouriersApi(): LogisticsCouriersApi

    fun getSelectionState(): ShiftSelectionStrings

    fun openStartingPoint(startingPoint: SelectedStartingPoint?)
}
