package shiftschedule

import uz.uzum.tezkor.courier.shift_schedule.ui.goals.details.GoalDetailsScreenModel

/** Where the shift schedule and its goal screens lead; the activity's adapter hands it in. */
interface Navigator {
    fun openShiftSchedule()

    fun popBackStack()

    fun clearBackStack()

    fun openGoalDetails(model: GoalDetailsScreenModel)

    fun openRoot()

    fun openBonus(bonusId: String)

    fun openSupport()

    fun openShiftCancellation()
}
