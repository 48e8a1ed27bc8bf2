/*
 * Builds the payouts screen fragment, either for the plain payouts list or for a destination
 * parsed from a deeplink; both paths hand the destination to the fragment as its screen data
 * before returning it.
 */
package uz.uzum.tezkor.couriers.payouts.ui

import androidx.fragment.app.Fragment
import app.geo.Deeplink
import uz.uzum.tezkor.couriers.payouts.presentation.PayoutDeeplinkParser
import uz.uzum.tezkor.couriers.payouts.presentation.PayoutDetails

fun createPayoutsFragment(): Fragment = createWithDestination(PayoutDetails.PayoutsScreen)

fun createPayoutsFragmentForDeeplink(deeplink: Deeplink): Fragment =
    createWithDestination(PayoutDeeplinkParser().parse(deeplink))

private fun createWithDestination(payoutsDestination: PayoutDetails): Fragment {
    return PayoutsScreenFragment().apply {
        setScreenData(payoutsDestination)
    }
}
