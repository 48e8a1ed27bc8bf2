/*
 * Display state of one goal level; a missing server status becomes NOT_STARTED.
 */
package uz.uzum.tezkor.courier.shift_schedule.ui.goals

enum class GoalLevelProgressStatus {
    COMPLETED,
    IN_PROGRESS,
    NOT_STARTED
}
