/*
 * Starts the activity-level work for MainActivity by calling six injected collaborators: order
 * launching, debug tasks, in-app update, auth tasks, the keep-app-alive service usecase and the
 * shift offer navigator. They all run as sibling coroutines from the single entry point execute.
 * Each instance is held for the activity scope.
 */
package uz.uzum.tezkor.courier.domain

import android.app.Application
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import orders.di.ActivityLauncher
import debug.DebugScopedTasks
import inappupdate.InAppUpdateController
import auth.AuthScopedTasks
import app.shift.offer.ShiftOfferNavigator
import uz.uzum.tezkor.courier.MainActivity
import uz.uzum.tezkor.courier.di.activity.ActivityScope

@ActivityScope
class ActivityScopedTasks(
   private val ordersActivityScopedTasks: ActivityLauncher,
   private val debugActivityScopedTasks: DebugScopedTasks,
   private val inAppUpdateActivityScopedTasks: InAppUpdateController,
   private val authActivityScopedTasks: AuthScopedTasks,
   private val startAndStopKeepAppAliveServiceUsecase: StartAndStopKeepAppAliveServiceUsecase,
   private val ralmeFenActivityScopedTasks: ShiftOfferNavigator,
) {
   // Runs every activity-scoped task concurrently and suspends until all of them finish.
   suspend fun execute(
      activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>,
      activity: MainActivity,
      application: Application,
   ) {
      // coroutineScope makes execute wait for all six children. If any child throws, its siblings
      // are cancelled and the exception reaches the caller.
      coroutineScope {
         launch {
            // Only the orders task receives the activity result launcher.
            ordersActivityScopedTasks.launch(activityResultLauncher, activity)
         }
         launch {
            debugActivityScopedTasks.execute(activity)
         }
         launch {
            inAppUpdateActivityScopedTasks.execute(activity)
         }
         launch {
            authActivityScopedTasks.execute()
         }
         launch {
            // This task gets the Application rather than the activity.
            startAndStopKeepAppAliveServiceUsecase.executeStartingAndStoppingKeepAppAliveService(application)
         }
         launch {
            ralmeFenActivityScopedTasks.open(activity)
         }
      }
   }
}
