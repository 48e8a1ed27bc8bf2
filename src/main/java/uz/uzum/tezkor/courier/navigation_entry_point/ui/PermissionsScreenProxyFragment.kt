/*
 * Wraps the permissions content fragment and takes its dependencies from the host's component. The
 * host is the parent fragment or, if there is none, the activity.
 */
package uz.uzum.tezkor.courier.navigation_entry_point.ui

import api.PermissionsScreenDependenciesProvider
import permissionsplugin.PermissionsPluginDependencies
import androidx.fragment.app.Fragment
import app.resources4.NavigationProvider
import uz.uzum.tezkor.courier.common.ProxyFragment
import uz.uzum.tezkor.courier.permissions_screen.ui.createPermissionsFragment

/**
 * Proxy fragment that provides [PermissionsPluginDependencies] from its host.
 */
internal class PermissionsScreenProxyFragment : ProxyFragment(),
    PermissionsScreenDependenciesProvider {

    /**
     * The host is looked up lazily on first use, which needs the fragment to be attached. A host
     * that is not a NavigationProvider throws ClassCastException.
     */
    private val host: NavigationProvider by lazy(::resolveHost)

    override fun providePermissionsDependencies(): PermissionsPluginDependencies =
        host.component.permissionsPluginDependencies

    override fun createContentFragment(): Fragment {
        return createPermissionsFragment()
    }

    private fun resolveHost(): NavigationProvider {
        return (parentFragment ?: requireActivity()) as NavigationProvider
    }
}
