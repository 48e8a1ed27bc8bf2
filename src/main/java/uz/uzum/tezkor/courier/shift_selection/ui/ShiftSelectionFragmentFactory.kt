/*
 * Creates a new ShiftSelectionFragment on each call; the deeplink variant delegates to
 * createFragment.
 */
package uz.uzum.tezkor.courier.shift_selection.ui

import androidx.fragment.app.Fragment
import app.geo.Deeplink

object ShiftSelectionFragmentFactory {

    fun createFragment(): Fragment {
        return ShiftSelectionFragment()
    }

    fun createFragmentWithDeeplink(deeplink: Deeplink): Fragment {
        return createFragment()
    }
}
