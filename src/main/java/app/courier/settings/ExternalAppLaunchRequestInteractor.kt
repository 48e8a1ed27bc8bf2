package app.courier.settings

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.Flow

/**
 * The activity side of the launchers: it collects the submitted requests and hands each back with
 * itself, so that the request is started from a live activity.
 */
interface ExternalAppLaunchRequestInteractor {
    fun getLaunchRequests(): Flow<Event>

    fun handleLaunchEvent(event: Event, activity: AppCompatActivity)

    abstract class Event
}
