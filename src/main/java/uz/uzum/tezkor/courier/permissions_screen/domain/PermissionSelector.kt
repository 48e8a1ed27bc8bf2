package uz.uzum.tezkor.courier.permissions_screen.domain

import uz.uzum.tezkor.courier.permissions_screen.domain.Permission.OtherPermission
import uz.uzum.tezkor.courier.permissions_screen.domain.Permission.SystemPermission

class PermissionSelector {
    fun firstAvailable(permissions: Set<Permission>): Permission {
        // Follows the set's iteration order. Throws NoSuchElementException when nothing matches,
        // including for an empty set. A system permission qualifies only when all its dependencies
        // are also in the set.
        return permissions.first { permission ->
            when (permission) {
                is SystemPermission -> (permission.dependsOn - permissions).isEmpty()
                is OtherPermission -> true
            }
        }
    }
}
