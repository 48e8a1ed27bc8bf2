/*
 * A sealed interface with two enum kinds. System permissions each carry a list of system
 * permissions they depend on; the other kind carries no dependencies.
 */
package uz.uzum.tezkor.courier.permissions_screen.domain

sealed interface Permission {
    enum class SystemPermission(val dependsOn: List<SystemPermission>) : Permission {
        ACCESS_FINE_LOCATION(emptyList()),
        SHOW_NOTIFICATIONS(emptyList()),
    }

    enum class OtherPermission : Permission {
        CONTROL_DO_NOT_DISTURB,
        USE_FULL_SCREEN_INTENT
    }
}
