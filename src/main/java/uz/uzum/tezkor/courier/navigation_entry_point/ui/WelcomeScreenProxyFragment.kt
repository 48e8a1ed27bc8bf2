/*
 * Wraps the welcome content fragment built by create and exposes the host component's logger as
 * the dependencies its content asks for.
 */
package uz.uzum.tezkor.courier.navigation_entry_point.ui

import app.welcome.Logger
import welcome.WelcomeScreenDependenciesProvider
import androidx.fragment.app.Fragment
import app.resources4.NavigationProvider
import uz.uzum.tezkor.courier.common.ProxyFragment
import uz.uzum.tezkor.courier.welcome_screen.ui.create

internal class WelcomeScreenProxyFragment : ProxyFragment(), WelcomeScreenDependenciesProvider {

    private val host: NavigationProvider by lazy(::resolveHost)

    override val dependencies: Logger
        get() = host.component.logger

    override fun createContentFragment(): Fragment {
        return create()
    }

    private fun resolveHost(): NavigationProvider {
        // Same host rule as the other proxies: the parent fragment first, otherwise the activity,
        // cast to NavigationProvider.
        return (parentFragment ?: requireActivity()) as NavigationProvider
    }
}
