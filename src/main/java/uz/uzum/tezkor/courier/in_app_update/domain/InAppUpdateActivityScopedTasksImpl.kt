/*
 * Lets an activity run the in-app update dialog flow by passing it to ShowInAppUpdateDialogUsecase
 * inside a child coroutine.
 */
package uz.uzum.tezkor.courier.in_app_update.domain

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import inappupdate.InAppUpdateController

class InAppUpdateActivityScopedTasksImpl(
    private val showInAppUpdateDialogUsecase: ShowInAppUpdateDialogUsecase,
) : InAppUpdateController {
    override suspend fun execute(activity: AppCompatActivity) {
        // coroutineScope makes execute suspend until the launched job finishes, and any exception
        // from it reaches the caller.
        coroutineScope {
            launch { showInAppUpdateDialogUsecase.executeShowingInAppUpdateDialog(activity) }
        }
    }
}
