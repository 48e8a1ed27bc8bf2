/*
 * Reports, for each permission, whether it requires a special grant. It uses exhaustive `when`
 * blocks over both enum kinds, so any added constant must be classified here before the code
 * compiles.
 */
package uz.uzum.tezkor.courier.permissions_screen.domain

import uz.uzum.tezkor.courier.permissions_screen.domain.Permission.OtherPermission
import uz.uzum.tezkor.courier.permissions_screen.domain.Permission.SystemPermission

class PermissionKindChecker {
    /**
     * Returns true only for SHOW_NOTIFICATIONS and USE_FULL_SCREEN_INTENT. The other two constants
     * return false.
     */
    fun requiresSpecialGrant(permission: Permission): Boolean {
        return when (permission) {
            is SystemPermission -> when (permission) {
                SystemPermission.ACCESS_FINE_LOCATION -> false
                SystemPermission.SHOW_NOTIFICATIONS -> true
            }
            is OtherPermission -> when (permission) {
                OtherPermission.CONTROL_DO_NOT_DISTURB -> false
                OtherPermission.USE_FULL_SCREEN_INTENT -> true
            }
        }
    }
}
