/*
 * Wraps the block screen's content fragment and gives it a router from the hosting navigation
 * component. create stores the BlockReason, wrapped in BlockScreenProxyData, in the arguments
 * Bundle. The lazy screenData reads it back on first access, and createContentFragment passes the
 * reason to newInstance.
 */
package uz.uzum.tezkor.courier.navigation_entry_point.ui

import app.blocking.Router
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.resources4.NavigationProvider
import uz.uzum.tezkor.courier.block_screen.BlockReason
import uz.uzum.tezkor.courier.block_screen.BlockScreenScreenDependenciesProvider
import uz.uzum.tezkor.courier.block_screen.ui.newInstance
import uz.uzum.tezkor.courier.common.ProxyFragment

class BlockScreenProxyFragment : ProxyFragment(), BlockScreenScreenDependenciesProvider {

    private val host: NavigationProvider by lazy(::resolveHost)
    private val screenData: BlockScreenProxyData by lazy(::resolveScreenData)

    /**
     * This is read through the lazy host on every access, so it needs the fragment to be attached
     * to a parent fragment or an activity.
     */
    override val router: Router
        get() = host.component.router

    override fun createContentFragment(): Fragment {
        return newInstance(screenData.blockReason)
    }

    // The host is the parent fragment if there is one, otherwise the activity
    private fun resolveHost(): NavigationProvider {
        // This throws ClassCastException if that host does not implement NavigationProvider.
        return (parentFragment ?: requireActivity()) as NavigationProvider
    }

    private fun resolveScreenData(): BlockScreenProxyData {
        // From API 33 (TIRAMISU) the typed getParcelable overload is used, and older versions fall
        // back to the deprecated untyped one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return requireArguments().getParcelable(
                ARG_DATA,
                BlockScreenProxyData::class.java
            )!!
        }
        @Suppress("DEPRECATION")
        return requireArguments().getParcelable<BlockScreenProxyData>(ARG_DATA)!!
    }

    companion object {
        private const val ARG_DATA = "screen_data"

        fun create(blockReason: BlockReason): Fragment {
            return BlockScreenProxyFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_DATA, BlockScreenProxyData(blockReason = blockReason))
                }
            }
        }
    }
}
