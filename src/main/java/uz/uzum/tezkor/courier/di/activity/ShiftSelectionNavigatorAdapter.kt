/*
 * Implements the plugin's ShiftSelectionNavigator over NavigationManager. Closing goes back,
 * opening shift selection calls openSupport with the "ShiftSelection" tag and false, and bonus
 * details open by id.
 */
package uz.uzum.tezkor.courier.di.activity

import shiftselection.ShiftSelectionNavigator
import uz.uzum.tezkor.courier.navigation.NavigationManager

class ShiftSelectionNavigatorAdapter(
    private val navigationManager: NavigationManager,
) : ShiftSelectionNavigator {

    override fun closeShiftSelection() {
        navigationManager.navigateBack()
    }

    override fun openShiftSelection() {
        navigationManager.openSupport(
            "ShiftSelection",
            false,
        )
    }

    override fun openBonusDetails(bonusId: String) {
        navigationManager.openBonus(bonusId)
    }

}
