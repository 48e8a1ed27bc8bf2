package uz.uzum.tezkor.courier.shift_schedule.ui.goals.details

/** The goal details screen: loading until the goal arrives, then its content or an error. */
sealed interface GoalDetailsState {
    data object InitialState : GoalDetailsState

    data class Content(val content: GoalDetailsUi) : GoalDetailsState

    data object Error : GoalDetailsState
}
