/*
 * Reports personal-goal events through AnalyticsEventSink: both methods send the same GoalEvent
 * payload with null as the second argument and differ only in the event name.
 */
package uz.uzum.tezkor.courier.shift_schedule.analytics

import com.google.gson.annotations.SerializedName
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink

/** The shift schedule's personal-goal events: a goal card seen, a goal card tapped. */
class PersonalGoalAnalytics(private val analyticsReporter: AnalyticsEventSink) {

    fun reportGoalViewed(goalId: String, progress: Float) {
        analyticsReporter.reportScreenEvent("my_shifts.personal_goal.viewed", null, GoalEvent(goalId, progress))
    }

    fun reportGoalClick(goalId: String, progress: Float) {
        analyticsReporter.reportScreenEvent("my_shifts.personal_goal.click", null, GoalEvent(goalId, progress))
    }
}

/**
 * Gson writes the fields under the keys goal_id and progress.
 */
internal data class GoalEvent(
    @SerializedName("goal_id") val goalId: String,
    @SerializedName("progress") val progress: Float,
)
