package uz.uzum.tezkor.courier.shift_schedule.ui

/**
 * Loading and Error always report isPlaceholder. Data derives it from its shifts list.
 */
sealed interface ShiftScheduleState {
    val isPlaceholder: Boolean

    data object Loading : ShiftScheduleState {
        override val isPlaceholder = true
    }

    data object Error : ShiftScheduleState {
        override val isPlaceholder = true
    }

    data class Data(
        val shifts: List<ShiftModel> = emptyList(),
        val goals: List<GoalModel> = emptyList(),
    ) : ShiftScheduleState {
        override val isPlaceholder = shifts.isNotEmpty()
    }
}
