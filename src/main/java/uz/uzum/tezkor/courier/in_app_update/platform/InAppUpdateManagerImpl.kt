/*
 * Wraps Play Core's AppUpdateManager for one activity. checkForUpdate fetches update info and
 * returns a wrapper only when an update for this package is available or already in progress.
 * Callers pass that wrapper back to showUpdate or onUpdateDownloaded, which start a flexible or an
 * immediate flow from the Play info it holds. handleAction watches for a finished download while
 * its coroutine lives, and completeFlexibleUpdate asks Play to install it. Play task failures are
 * logged rather than thrown.
 */
package uz.uzum.tezkor.courier.in_app_update.platform

import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.update.AppUpdateHandler
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.tasks.await
import app.courier.logging.Logger
import uz.uzum.tezkor.courier.in_app_update.data.AvailableAppUpdateInfo
import uz.uzum.tezkor.courier.in_app_update.data.AvailableAppUpdateInfoImpl

internal class InAppUpdateManagerImpl(private val activity: FragmentActivity) : AppUpdateHandler {
    /**
     * One manager per instance, tied to the activity that later hosts the update flows.
     */
    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)
    private val logger = Logger.create("InAppUpdateManager")

    override suspend fun checkForUpdate(): AvailableAppUpdateInfo? {
        val appUpdateInfo = try {
            appUpdateManager.getAppUpdateInfo().await()
        } catch (e: Exception) {
            Log.e("InAppUpdateManager", "getAvailableAppUpdateInfo", e)
            logger.logThrowable(e)
            // Any failure of the Play task gives the caller the same null result as having no
            // update.
            return null
        }

        // Update availability: 2 = update available, 3 = developer-triggered update in progress
        if (appUpdateInfo.packageName() != activity.packageName ||
            appUpdateInfo.updateAvailability() != 2 && appUpdateInfo.updateAvailability() != 3
        ) return null

        // Install status: 0 = nothing started yet, 11 = downloaded
        val status = when (appUpdateInfo.installStatus()) {
            // Example: an available update that is already downloaded (status 11) maps to
            // DOWNLOADED, while downloading or installing states all map to OTHER.
            0 -> AvailableAppUpdateInfo.InstallStatus.NOT_STARTED
            11 -> AvailableAppUpdateInfo.InstallStatus.DOWNLOADED
            else -> AvailableAppUpdateInfo.InstallStatus.OTHER
        }
        // The raw Play info is kept inside the wrapper so that both flow-starting methods can pass
        // it back to Play.
        return AvailableAppUpdateInfoImpl(
            appUpdateInfo.availableVersionCode().toLong(),
            status,
            appUpdateInfo
        )
    }

    override suspend fun handleAction(action: () -> Unit) {
        // The listener sees every install-state change while it is registered, so action runs each
        // time a downloaded state arrives for this package, possibly more than once.
        val installListener = InstallStateUpdatedListener { installState ->
            // 11 = downloaded
            if (installState.packageName() == activity.packageName &&
                installState.installStatus() == 11
            ) {
                action()
            }
        }
        // Registering inside try means the finally block unregisters the listener once
        // cancellation ends awaitCancellation.
        try {
            appUpdateManager.registerListener(installListener)
            // Keep the listener registered until the calling coroutine is cancelled
            awaitCancellation()
        } finally {
            appUpdateManager.unregisterListener(installListener)
        }
    }

    override fun showUpdate(appUpdateInfo: AvailableAppUpdateInfo) {
        // The cast throws ClassCastException for any AvailableAppUpdateInfo that checkForUpdate
        // did not create.
        appUpdateManager.startUpdateFlow(
            (appUpdateInfo as AvailableAppUpdateInfoImpl).appUpdateInfo,
            activity,
            // 0 = flexible update type
            AppUpdateOptions.defaultOptions(0)
        )
            .addOnSuccessListener { resultCode -> }
            .addOnFailureListener { e ->
                Log.e("InAppUpdateManager", "startUpdateFlowFlexible", e)
                logger.logThrowable(e)
            }
    }

    override fun onUpdateDownloaded(appUpdateInfo: AvailableAppUpdateInfo) {
        // The same Play info is started here as an immediate flow, not a flexible one.
        appUpdateManager.startUpdateFlow(
            (appUpdateInfo as AvailableAppUpdateInfoImpl).appUpdateInfo,
            activity,
            // 1 = immediate update type
            AppUpdateOptions.defaultOptions(1)
        )
            .addOnSuccessListener { resultCode -> }
            .addOnFailureListener { e ->
                Log.e("InAppUpdateManager", "startUpdateFlowImmediate", e)
                logger.logThrowable(e)
            }
    }

    fun completeFlexibleUpdate() {
        // completeUpdate installs an already downloaded flexible update and restarts the app;
        // errors are only logged.
        appUpdateManager.completeUpdate()
            .addOnSuccessListener { unit -> }
            .addOnFailureListener { e ->
                Log.e("InAppUpdateManager", "completeFlexibleUpdate", e)
                logger.logThrowable(e)
            }
    }
}
