/*
 * Creates a new FaqFragment on each call and returns it typed as a plain Fragment.
 */
package uz.uzum.tezkor.courier.profile_screen.ui.faq

import androidx.fragment.app.Fragment

object FaqFragmentFactory {
    fun createFaqFragment(): Fragment =
        FaqFragment()
}
