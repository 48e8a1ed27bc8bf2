package orders.di

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.app.AppCompatActivity

/**
 * Runs the orders feature's activity-scoped tasks; the call suspends.
 */
interface ActivityLauncher {
    suspend fun launch(
        activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>,
        activity: AppCompatActivity,
    )
}
