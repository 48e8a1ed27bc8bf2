package uz.uzum.tezkor.courier.shift_events.ui

import androidx.appcompat.app.AppCompatActivity
import app.shift.offer.ShiftOfferNavigator

/**
 * The activity-scoped shift offer task: shows the offer dialogs while the activity collects.
 */
class RalmeFenActivityScopedTasksImpl(
    private val showDialogsUsecase: ShowShiftOfferDialogsUsecase,
) : ShiftOfferNavigator {
    override suspend fun open(activity: AppCompatActivity) {
        showDialogsUsecase.executeShowingShiftOfferDialogs(activity)
    }
}
