/*
 * Builds the profile screen fragment; the deeplink variant ignores its argument and returns the
 * same fresh fragment.
 */
package uz.uzum.tezkor.courier.profile_screen.ui

import androidx.fragment.app.Fragment
import app.geo.Deeplink

fun newProfileScreenFragment(): Fragment = ProfileScreenFragment()

internal fun fromDeeplink(deeplink: Deeplink): Fragment {
    return newProfileScreenFragment()
}
