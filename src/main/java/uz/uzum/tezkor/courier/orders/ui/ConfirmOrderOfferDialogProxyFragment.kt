/*
 * Shows the confirm order offer dialog as soon as the fragment is created, passing the origin
 * screen read from its arguments. The fragment also serves the dialog its dependencies: each
 * appComponent read builds a new adapter over the host activity's orders component, while
 * appRouter forwards to one dismisser that is created lazily and tied to this fragment.
 */
package uz.uzum.tezkor.courier.orders.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.courier.orderoffer.AppComponentProvider
import app.courier.orderoffer.OrderOfferAppDependencies
import orders.di.OrdersFeatureProvider
import uz.uzum.tezkor.orders.offer.ui.showConfirmOrderOfferDialog

/**
 * Viewless fragment that shows the confirm order offer dialog and supplies its dependencies.
 */
class ConfirmOrderOfferDialogProxyFragment : Fragment(), AppComponentProvider {

    private val dependencies by lazy { ConfirmOrderOfferDismisser(this) }
    /**
     * The "origin_screen" argument must be present, or the !! throws on first access, which
     * happens in onCreate.
     */
    private val originScreen by lazy { requireArguments().getString("origin_screen")!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showConfirmOrderOfferDialog(this, originScreen)
    }

    /**
     * Returning null leaves the fragment without a view, so it only hosts the dialog and its
     * dependencies.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = null

    /**
     * The host activity must implement OrdersFeatureProvider, or this cast throws. Each
     * getter reads the orders component again on every access.
     */
    override val appComponent: OrderOfferAppDependencies get() {
        val orders = (requireActivity() as OrdersFeatureProvider).ordersFeature.ordersComponent

        return object : OrderOfferAppDependencies {
            override val config get() = orders.courierConfig
            override val analytics get() = orders.analyticsTracker
            override val orderOfferFeature get() = orders.translator
            override val context get() = orders.context
            override val networkMonitor get() = orders.ordersApi
            /**
             * Unlike the other getters, this one hands back the same lazily created instance on
             * every access.
             */
            override val appRouter get() = dependencies
        }
    }
}
