package uz.uzum.tezkor.courier.orders.lannoza.ui

import androidx.fragment.app.Fragment
import uz.uzum.tezkor.courier.orders.lannoza.presentation.LannoZaScreenData

/**
 * Returns a new LannoZaScreenFragment whose screen data, including the launch activation
 * flag, is set before the caller receives it.
 */
fun createFragment(shouldActivateShiftOnLaunch: Boolean): Fragment {
    return LannoZaScreenFragment().apply {
        setScreenData(
            LannoZaScreenData(
                shouldActivateShiftOnLaunch = shouldActivateShiftOnLaunch
            )
        )
    }
}
