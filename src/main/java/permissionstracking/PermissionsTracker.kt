package permissionstracking

import permissionresult.PermissionResult
import uz.uzum.tezkor.courier.permissions_screen.platform.PermissionManager

/**
 * Tells the entry routing whether every permission the app needs is granted.
 */
class PermissionsTracker(private val permissionManager: PermissionManager) {
    fun isGranted(): Boolean = permissionManager.getMissingPermissions() == PermissionResult.AllGranted
}
