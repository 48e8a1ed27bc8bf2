/*
 * Contract for app updates: a suspending check whose result may be null, showing an update,
 * reacting to a downloaded one, and handling an action lambda.
 */
package app.update

import uz.uzum.tezkor.courier.in_app_update.data.AvailableAppUpdateInfo

interface AppUpdateHandler {
    suspend fun checkForUpdate(): AvailableAppUpdateInfo?
    fun showUpdate(
        appUpdateInfo: AvailableAppUpdateInfo,
    )

    fun onUpdateDownloaded(
        appUpdateInfo: AvailableAppUpdateInfo,
    )

    suspend fun handleAction(action: () -> Unit)
}
