/*
 * Builds the shift schedule screen fragment.
 */
package uz.uzum.tezkor.courier.shift_schedule.ui

import androidx.fragment.app.Fragment
import app.geo.Deeplink

object ShiftScheduleFragmentFactory {

    fun createFragment(): Fragment {
        return ShiftScheduleScreenFragment()
    }

    /**
     * The deeplink is not read, so every deeplink opens the same fresh screen as createFragment.
     */
    fun createFragmentFromDeeplink(deeplink: Deeplink): Fragment {
        return createFragment()
    }
}
