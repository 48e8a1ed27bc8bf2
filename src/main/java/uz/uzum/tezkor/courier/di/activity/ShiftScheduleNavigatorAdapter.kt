package uz.uzum.tezkor.courier.di.activity

import shiftschedule.Navigator
import uz.uzum.tezkor.courier.navigation.NavigationManager
import uz.uzum.tezkor.courier.shift_schedule.ui.goals.details.GoalDetailsScreenModel

class ShiftScheduleNavigatorAdapter(
    private val navigationManager: NavigationManager
) : Navigator {

    override fun openShiftSchedule() {
        // Goes back to the existing "ShiftSchedule" entry instead of pushing a new screen; the
        // name must match that entry's name exactly.
        navigationManager.popBackStackTo("ShiftSchedule", false)
    }

    override fun popBackStack() {
        navigationManager.popBackStack()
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
}
