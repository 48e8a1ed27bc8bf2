package di

import uz.uzum.tezkor.courier.shift_selection.ShiftSelectionDependencies

/**
 * What the v2 shift selection screen takes from its host: the same config, analytics, couriers API
 * and callbacks as the first shift selection screen.
 */
interface ShiftSelectionV2ScreenDependencies : ShiftSelectionDependencies {

    /** Implemented by the activity that shows the screen. */
    interface Provider {
        fun provideDependencies(): ShiftSelectionV2ScreenDependencies
    }
}
