/*
 * Implements the shift schedule feature's Navigator by forwarding each request to
 * NavigationManager, in several cases to a differently named call.
 */
package uz.uzum.tezkor.courier.di.activity

import shiftschedule.Navigator
import uz.uzum.tezkor.courier.navigation.NavigationManager
import uz.uzum.tezkor.courier.shift_schedule.ui.goals.details.GoalDetailsScreenModel

class ShiftScheduleNavigatorAdapter(
    private val navigationManager: NavigationManager
) : Navigator {

    override fun openShiftSchedule() {
        // Goes back to the tab's root, the shift schedule, instead of pushing a new screen.
        navigationManager.navigateBack()
    }

    /**
     * Forwards to goBack, a different NavigationManager call from the navigateBack used by
     * openShiftSchedule.
     */
    override fun popBackStack() {
        navigationManager.goBack()
    }

    override fun clearBackStack() {
        navigationManager.clearBackStack()
    }

    override fun openGoalDetails(model: GoalDetailsScreenModel) {
        navigationManager.openGoalDetails(model)
    }

    override fun openRoot() {
        navigationManager.openRoot()
    }

    override fun openBonus(bonusId: String) {
        navigationManager.openBonus(bonusId)
    }

    /**
     * Passes a fixed "ShiftSchedule" label and false, so every support request from here carries
     * the same arguments.
     */
    override fun openSupport() {
        navigationManager.openSupport("ShiftSchedule", false)
    }

    /**
     * Cancellation is routed to NavigationManager.openShiftSelection rather than a dedicated
     * cancellation call.
     */
    override fun openShiftCancellation() {
        navigationManager.openShiftSelection()
    }
}
