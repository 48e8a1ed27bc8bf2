/*
 * Models the schedule screen as loading, error or content. Content carries shifts and goals, and
 * every state exposes isPlaceholder.
 */
package uz.uzum.tezkor.courier.shift_schedule.ui

import uz.uzum.tezkor.courier.shift_schedule.presentation.ShiftPresentationWithDto
import uz.uzum.tezkor.courier.shift_schedule.ui.goals.GoalItem

/**
 * Loading and Error always report isPlaceholder. Content derives it from its shifts list.
 */
sealed interface ShiftScheduleState {
    val isPlaceholder: Boolean

    data object Loading : ShiftScheduleState {
        override val isPlaceholder = true
    }

    data object Error : ShiftScheduleState {
        override val isPlaceholder = true
    }

    /**
     * Both lists default to empty, so Content() with no arguments has no shifts and no goals.
     */
    data class Content(
        val shifts: List<ShiftPresentationWithDto> = emptyList(),
        val goals: List<GoalItem> = emptyList(),
    ) : ShiftScheduleState {
        override val isPlaceholder = shifts.isNotEmpty()
    }
}
