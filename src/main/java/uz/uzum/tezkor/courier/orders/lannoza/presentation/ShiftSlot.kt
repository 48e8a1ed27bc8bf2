/*
 * Models three kinds of shift slot: a bonus slot with an id, a labelled slot, and a flexible slot
 * with no data.
 */
package uz.uzum.tezkor.courier.orders.lannoza.presentation

sealed interface ShiftSlot{

    data class BonusSlot(
        val bonusId: String
    ) : ShiftSlot

    data class LabelSlot(
        val label: Labels
    ) : ShiftSlot

    data object FlexibleSlot : ShiftSlot

}
