package uz.uzum.tezkor.courier.shift_selection.v2.ui

import androidx.fragment.app.Fragment
import app.geo.Deeplink

/**
 * Creates a new instance with no arguments on every call.
 */
fun createFragment(): Fragment = ShiftSelectionV2Fragment()

// The deeplink's contents are not used; it always opens the same screen.
fun createFragmentFromDeeplink(deeplink: Deeplink): Fragment = createFragment()
