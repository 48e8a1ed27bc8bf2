/*
 * Top-level factories that open the details sheet, either for a given bonus id or for the empty
 * case.
 */
package uz.uzum.tezkor.courier.shift_bonuses.ui

fun createForBonus(bonusId: String) = ShiftBonusesDetailsBottomSheetFragment.newInstance(
    ShiftBonusesLabel.BonusIdLabel(bonusId)
)

fun createForEmpty() = ShiftBonusesDetailsBottomSheetFragment.newInstance(
    ShiftBonusesLabel.EmptyLabel
)
