/*
 * Returns a new auth fragment while AuthFragment itself stays internal.
 */
package uz.uzum.tezkor.courier.auth.ui

import androidx.fragment.app.Fragment

object AuthFragmentFactory {
    fun createFragment(): Fragment {
        return AuthFragment()
    }
}
