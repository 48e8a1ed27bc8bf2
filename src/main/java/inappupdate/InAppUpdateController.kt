package inappupdate

import androidx.appcompat.app.AppCompatActivity

/**
 * Checks the store for an update of the app while the activity runs and offers or forces it.
 */
interface InAppUpdateController {
    suspend fun execute(activity: AppCompatActivity)
}
