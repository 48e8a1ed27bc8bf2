/*
 * Gathers every SystemPermission and OtherPermission entry into one set; the private enum lists
 * the permission families, and the exhaustive when maps each family to its entries.
 */
package uz.uzum.tezkor.courier.permissions_screen.platform

import uz.uzum.tezkor.courier.permissions_screen.domain.Permission

private enum class PermissionType {
    SYSTEM,
    OTHER,
}

fun getAllPermissions(): Set<Permission> {
    return buildList<Permission> {
        PermissionType.entries.forEach { entry ->
            addAll(
                when (entry) {
                    PermissionType.SYSTEM -> Permission.SystemPermission.entries
                    PermissionType.OTHER -> Permission.OtherPermission.entries
                }
            )
        }
    }.toSet()
}
