/*
 * Works out which app permissions are still missing by checking each entry from getAllPermissions
 * against the running device. Each permission maps to one or more Android manifest permissions,
 * with background location added only when the config asks for always-on GPS. System permissions
 * go through checkSelfPermission and the others through NotificationManager, while a debug
 * override or an API level where the permission does not apply counts as granted. Results come
 * back as a PermissionResult, either on demand or as a flow.
 */
package uz.uzum.tezkor.courier.permissions_screen.platform

import debugconfig.PermissionsDebugConfig
import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.courier.home.ConfigSnapshot
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppConfigDto
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import permissionresult.PermissionResult
import uz.uzum.tezkor.courier.permissions_screen.domain.Permission
import uz.uzum.tezkor.courier.permissions_screen.domain.isAvailableOnApi

class PermissionManager(
    private val context: Context,
    private val notificationManager: NotificationManager,
    private val debugConfig: PermissionsDebugConfig,
    private val configRepository: ConfigSnapshot,
) {
    /**
     * Being a StateFlow, it hands its current Unit to every new collector, so
     * observePermissionStatus computes a result at least once per collection.
     */
    private val stateChanged = MutableStateFlow(Unit)

    private fun Permission.SystemPermission.toAndroidPermission(): List<String> {
        return when (this) {
            Permission.SystemPermission.ACCESS_FINE_LOCATION -> mutableListOf(
                Manifest.permission.ACCESS_FINE_LOCATION
            ).also { perm ->
                if (isBackgroundLocationRequired() && Build.VERSION.SDK_INT >= 29) {
                    perm.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                }
            }.toList()

            Permission.SystemPermission.SHOW_NOTIFICATIONS -> listOf(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    private fun Permission.toAndroidPermission(): List<String> {
        return when (this) {
            is Permission.SystemPermission -> this.toAndroidPermission()
            is Permission.OtherPermission -> when (this) {
                Permission.OtherPermission.CONTROL_DO_NOT_DISTURB -> listOf(Manifest.permission.ACCESS_NOTIFICATION_POLICY)
                Permission.OtherPermission.USE_FULL_SCREEN_INTENT -> listOf(Manifest.permission.USE_FULL_SCREEN_INTENT)
            }
        }
    }

    fun toAndroidPermissionArray(permission: Permission.SystemPermission) =
        permission.toAndroidPermission().toTypedArray()

    /**
     * A null updates source becomes an empty flow that emits nothing; each emitted value maps to
     * true only if it is an AppConfigDto whose settings set requireGPSAlwaysMode to true.
     */
    private val gpsAlwaysModeFlow = (configRepository.updates ?: emptyFlow<Any?>())
        .map {
            (it as? AppConfigDto)?.settings?.requireGPSAlwaysMode == true
        }

    private fun isDoNotDisturbAccessGranted(): Boolean {
        return notificationManager.isNotificationPolicyAccessGranted
    }

    private fun isFullScreenIntentAllowed(): Boolean {
        return when {
            // Before API 34 there is no runtime check, so full-screen intents count as allowed.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> notificationManager.canUseFullScreenIntent()
            else -> true
        }
    }

    private fun Permission.isGranted(): Boolean {
        // A debug override for the underlying Android permissions counts as granted
        if (debugConfig.isOverridden(toAndroidPermission()) == true) return true
        // Permissions that isAvailableOnApi rejects for this SDK are treated as granted, so they
        // never show up as missing.
        if (!isAvailableOnApi(Build.VERSION.SDK_INT)) return true

        return when (this) {
            is Permission.SystemPermission -> {
                val androidPermissions = this.toAndroidPermission()
                if (androidPermissions.isEmpty()) return true
                androidPermissions.all { permission -> permission.isGranted() }
            }

            is Permission.OtherPermission -> when (this) {
                Permission.OtherPermission.CONTROL_DO_NOT_DISTURB -> isDoNotDisturbAccessGranted()
                Permission.OtherPermission.USE_FULL_SCREEN_INTENT -> isFullScreenIntentAllowed()
            }
        }
    }

    private fun String.isGranted(): Boolean {
        val permissionStatus = context.checkSelfPermission(this)
        return when (permissionStatus) {
            PackageManager.PERMISSION_GRANTED -> true
            PackageManager.PERMISSION_DENIED -> false
            else -> throw AssertionError("Unknown permission status <$permissionStatus>")
        }
    }

    fun getMissingPermissions(): PermissionResult {
        val missingPermissions = getAllPermissions()
            .filterNot { it.isGranted() }
            .toSet()
        // ifEmpty returns AllGranted from the whole function when the set is empty; otherwise the
        // set, e.g. {SHOW_NOTIFICATIONS}, is wrapped in MissingPermissions.
        return missingPermissions.ifEmpty {
            return PermissionResult.AllGranted
        }.let { PermissionResult.MissingPermissions(it) }
    }

    fun isBackgroundLocationRequired(): Boolean {
        // Reads the current snapshot, so fine-location checks pick up config changes on the next
        // call.
        return configRepository.config?.settings?.requireGPSAlwaysMode == true
    }

    fun getGpsAlwaysModeFlow() = gpsAlwaysModeFlow

    fun observePermissionStatus() = stateChanged.map { getMissingPermissions() }
}
