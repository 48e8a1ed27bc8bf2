package uz.uzum.tezkor.courier.orders.lannoza.presentation

/**
 * A slot carries a bonus id, a label, or the flexible flag.
 */
sealed interface ShiftSlot{

    data class Bonus(
        val bonusId: String
    ) : ShiftSlot

    data class Label(
        val label: Labels
    ) : ShiftSlot

    data object FlexibleSlot : ShiftSlot

}
