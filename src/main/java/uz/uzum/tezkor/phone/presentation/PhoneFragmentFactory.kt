/*
 * Builds a fresh PhoneFragment on each call, returned as a plain Fragment.
 */
package uz.uzum.tezkor.phone.presentation

import androidx.fragment.app.Fragment

object PhoneFragmentFactory {
    fun createFragment(): Fragment {
        return PhoneFragment()
    }
}
