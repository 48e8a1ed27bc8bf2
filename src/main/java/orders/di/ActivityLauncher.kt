package orders.di

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity

/**
 * The launcher takes Unit? input, so launch may pass null; the call suspends.
 */
interface ActivityLauncher {
    suspend fun launch(
        activityResultLauncher: ActivityResultLauncher<Unit?>,
        activity: AppCompatActivity,
    )
}
