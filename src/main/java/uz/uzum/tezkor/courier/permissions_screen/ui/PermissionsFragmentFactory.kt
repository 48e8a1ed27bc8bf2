/*
 * Returns a new permissions screen fragment each time it is called.
 */
package uz.uzum.tezkor.courier.permissions_screen.ui

import androidx.fragment.app.Fragment

fun createPermissionsFragment(): Fragment {
    return PermissionsFragment()
}
