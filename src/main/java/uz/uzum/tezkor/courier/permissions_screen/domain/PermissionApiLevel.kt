/*
 * Decides whether each permission applies on a given Android API level. The nested exhaustive
 * `when` blocks mean any new enum constant must be given a rule before the code compiles.
 */
package uz.uzum.tezkor.courier.permissions_screen.domain

import uz.uzum.tezkor.courier.permissions_screen.domain.Permission.OtherPermission
import uz.uzum.tezkor.courier.permissions_screen.domain.Permission.SystemPermission

/** Specifies whether given [Permission] is available on given [apiLevel] */
fun Permission.isAvailableOnApi(apiLevel: Int): Boolean {
    return when (this) {
        is SystemPermission -> when (this) {
            SystemPermission.ACCESS_FINE_LOCATION -> true
            SystemPermission.SHOW_NOTIFICATIONS -> apiLevel >= 33
        }
        is OtherPermission -> when (this) {
            OtherPermission.CONTROL_DO_NOT_DISTURB -> true
            OtherPermission.USE_FULL_SCREEN_INTENT -> apiLevel >= 34
        }
    }
}
