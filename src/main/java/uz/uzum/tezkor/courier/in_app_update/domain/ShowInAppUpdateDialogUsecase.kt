/*
 * Checks for an app update while the activity is resumed and, depending on InAppUpdateLogic,
 * starts a flexible offer, shows the update dialog or passes the info to onUpdateDownloaded. The
 * call runs two concurrent children inside coroutineScope: one waits for handleAction callbacks to
 * add the dialog, and the other performs the check. The call returns only after both children
 * finish. lastShownElapsedMillis lives on the instance, so the reminder throttle carries across
 * calls on the same object.
 */
package uz.uzum.tezkor.courier.in_app_update.domain

import android.content.pm.PackageManager
import android.os.Build
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.whenResumed
import app.update.AppUpdateHandler
import app.update.RequiredVersionProvider
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.courier.logging.Logger
import updatedialog.UpdateDialogFactory
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.in_app_update.data.AvailableAppUpdateInfo
import uz.uzum.tezkor.courier.in_app_update.platform.InAppUpdateManagerImpl

class ShowInAppUpdateDialogUsecase(
    private val inAppUpdateLogic: InAppUpdateLogic,
    private val inAppUpdateRepository: RequiredVersionProvider,
    private val analyticsReporter: AnalyticsEventSink,
) {

    private val logger = Logger.create("ShowInAppUpdateDialogUsecase")
    /**
     * Elapsed-realtime stamp of the last flexible offer, null until the first one; it is shared by
     * every activity passed to this instance.
     */
    private var lastShownElapsedMillis: Long? = null

    /**
     * Adds the dialog with no tag and commits with commitAllowingStateLoss, so a commit after the
     * activity has saved its state does not throw.
     */
    private fun showUpdateDialog(activity: AppCompatActivity) {
        activity.supportFragmentManager
            .beginTransaction()
            .add(UpdateDialogFactory.create(), null)
            .commitAllowingStateLoss()
    }

    suspend fun executeShowingInAppUpdateDialog(activity: AppCompatActivity) {
        // Each call gets a new handler bound to the given activity.
        val inAppUpdateManager: AppUpdateHandler = InAppUpdateManagerImpl(activity)
        // On API 33 and later, the PackageInfoFlags overload gives the long version code; older
        // releases use the deprecated int versionCode.
        val currentAppVersionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.packageManager.getPackageInfo(
                activity.packageName,
                PackageManager.PackageInfoFlags.of(0)
            ).longVersionCode
        } else {
            @Suppress("DEPRECATION")
            activity.packageManager.getPackageInfo(activity.packageName, 0).versionCode.toLong()
        }
        coroutineScope {
            launch {
                // Every time the handler invokes this action, the update dialog is added to the
                // activity.
                inAppUpdateManager.handleAction {
                    showUpdateDialog(activity)
                }
            }
            launch {
                // whenResumed runs the check only while the activity is at least resumed and
                // suspends it while the activity is paused.
                activity.whenResumed {
                    try {
                        val info = inAppUpdateManager.checkForUpdate()
                        if (info != null) {
                            when (
                                inAppUpdateLogic.decide(
                                    currentAppVersionCode = currentAppVersionCode,
                                    availableUpdateVersionCode = info.versionCode,
                                    requiredAppVersionCode = inAppUpdateRepository.getRequiredVersionCode()
                                )
                            ) {

                                InAppUpdateDecision.NO_UPDATE_AVAILABLE -> Unit

                                InAppUpdateDecision.FLEXIBLE_UPDATE -> {
                                    when (info.installStatus) {
                                        AvailableAppUpdateInfo.InstallStatus.NOT_STARTED -> {
                                            // Example: after an offer at 1,000,000 ms, the next
                                            // offer needs now above 2,800,000 ms; a value exactly
                                            // equal is still too early.
                                            val now = SystemClock.elapsedRealtime()
                                            // Offer a flexible update at most once per reminder interval
                                            if (lastShownElapsedMillis == null ||
                                                lastShownElapsedMillis!! + DialogReminderInterval.reminderIntervalMillis < now
                                            ) {
                                                // The stamp is set before showUpdate, so a
                                                // showUpdate that throws still counts as shown.
                                                lastShownElapsedMillis = now
                                                inAppUpdateManager.showUpdate(info)
                                            }
                                        }

                                        // An update already downloaded gets the dialog directly,
                                        // without the reminder throttle.
                                        AvailableAppUpdateInfo.InstallStatus.DOWNLOADED -> {
                                            showUpdateDialog(activity)
                                        }

                                        AvailableAppUpdateInfo.InstallStatus.OTHER -> Unit
                                    }
                                }

                                // A required update goes to onUpdateDownloaded whatever its
                                // install status.
                                InAppUpdateDecision.UPDATE_REQUIRED -> {
                                    inAppUpdateManager.onUpdateDownloaded(info)
                                }
                            }
                        }
                    } catch (error: Exception) {
                        // Any exception from the check, the decision or the handler calls is
                        // reported and logged, and the check ends without rethrowing.
                        analyticsReporter.reportError(error)
                        logger.logThrowable(error)
                    }
                }
            }
        }
    }
}
