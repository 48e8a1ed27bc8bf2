/*
 * Builds the in-app update feature from its dependencies: update logic, a required-version
 * provider over the config repository, a dialog use case that combines them with analytics
 * reporting, and activity-scoped tasks exposed as the plugin's controller.
 */
package app.inappupdate.di

import inappupdate.InAppUpdateController
import inappupdate.InAppUpdateDependencies
import inappupdate.InAppUpdatePlugin
import app.update.ConfigRequiredVersionProvider
import uz.uzum.tezkor.courier.in_app_update.domain.InAppUpdateActivityScopedTasksImpl
import uz.uzum.tezkor.courier.in_app_update.domain.InAppUpdateLogic
import uz.uzum.tezkor.courier.in_app_update.domain.ShowInAppUpdateDialogUsecase

class InAppUpdateComponent(dependencies: InAppUpdateDependencies): InAppUpdatePlugin() {
    private val inAppUpdateFlow = InAppUpdateLogic()

    private val repository = ConfigRequiredVersionProvider(dependencies.configRepository)

    /**
     * Property initializers run top to bottom, so inAppUpdateFlow and repository must stay
     * declared above this line.
     */
    private val dialogUsecase = ShowInAppUpdateDialogUsecase(inAppUpdateFlow, repository, dependencies.analyticsReporter)

    private val scopedTasks = InAppUpdateActivityScopedTasksImpl(dialogUsecase)

    /**
     * The scoped-tasks object itself is the controller, so calls on it go through dialogUsecase.
     */
    override val controller: InAppUpdateController = scopedTasks
}
