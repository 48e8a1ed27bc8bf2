/*
 * Receives the starting point the user tapped. ShiftStartingPointItem calls it from its row's
 * click listener.
 */
package uz.uzum.tezkor.courier.shift_selection.ui

import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftStartingPointItemPresentation

internal interface StartingPointClickListener {
    fun onStartingPointClick(startingPoint: ShiftStartingPointItemPresentation)
}
