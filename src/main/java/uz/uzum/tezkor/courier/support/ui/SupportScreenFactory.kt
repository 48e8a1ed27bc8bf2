/*
 * Creates the support screen fragment for the app's three ways in. Each entry point fills in
 * defaults and funnels into createFragmentWithDestination, which wraps the values in
 * SupportScreenArgs and attaches them to a new SupportScreenFragment.
 */
package uz.uzum.tezkor.courier.support.ui

import androidx.fragment.app.Fragment
import app.geo.Deeplink
import uz.uzum.tezkor.courier.support.presentation.SupportDeeplinkMapper
import uz.uzum.tezkor.courier.support.presentation.SupportDestination
import uz.uzum.tezkor.courier.support.presentation.SupportScreenArgs

/** The support screen's entries, as the app's navigator opens them. */
object SupportScreenFactory {
    /**
     * Deeplink launches use the fixed origin name "Deeplink", never hide the FenteNor entry, and
     * take their destination from SupportDeeplinkMapper.
     */
    fun createFromDeeplink(deeplink: Deeplink): Fragment = createFragmentWithDestination(
        originScreenName = "Deeplink",
        shouldHideLaunchFenteNor = false,
        destination = SupportDeeplinkMapper().map(deeplink),
    )

    /**
     * Opens the plain support screen destination.
     */
    fun createFragment(
        originScreenName: String,
        shouldHideLaunchFenteNor: Boolean,
    ): Fragment = createFragmentWithDestination(
        originScreenName,
        shouldHideLaunchFenteNor,
        SupportDestination.SupportScreen,
    )

    fun createFragmentWithDestination(
        originScreenName: String,
        shouldHideLaunchFenteNor: Boolean,
        destination: SupportDestination,
    ): Fragment {
        val fragment = SupportScreenFragment()
        // The args are attached before the fragment is returned; the fragment later reads them as
        // screenData when building its component.
        fragment.setScreenData(SupportScreenArgs(
            originScreenName = originScreenName,
            shouldHideLaunchFenteNor = shouldHideLaunchFenteNor,
            destination = destination,
        ))
        return fragment
    }
}
