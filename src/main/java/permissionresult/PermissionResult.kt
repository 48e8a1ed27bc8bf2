package permissionresult

import uz.uzum.tezkor.courier.permissions_screen.domain.Permission

/**
 * What PermissionManager finds: every permission granted, or the set still missing.
 */
sealed class PermissionResult {
    object AllGranted : PermissionResult()

    data class MissingPermissions(val permissions: Set<Permission>) : PermissionResult()
}
