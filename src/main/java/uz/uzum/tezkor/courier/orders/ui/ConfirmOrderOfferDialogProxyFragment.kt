package uz.uzum.tezkor.courier.orders.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.courier.orderoffer.AppComponentProvider
import app.courier.orderoffer.OrderOfferAppDependencies
import uz.uzum.tezkor.courier.orders.OrdersScreenDependenciesProvider
import uz.uzum.tezkor.orders.offer.ui.ConfirmOrderOfferDialogs

/**
 * Viewless fragment that shows the confirm order offer dialog and supplies its dependencies.
 */
class ConfirmOrderOfferDialogProxyFragment : Fragment(), AppComponentProvider {

    private val dependencies by lazy { ConfirmOrderOfferDismisser(this) }
    /**
     * The "origin_screen" argument is required. The `!!` throws on first access, which happens in
     * onCreate, if the argument is missing.
     */
    private val originScreen by lazy { requireArguments().getString("origin_screen")!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, so the arguments must be set before the fragment is added.
        ConfirmOrderOfferDialogs.showConfirmOrderOfferDialog(this, originScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = null

    /**
     * The host activity must implement OrdersScreenDependenciesProvider, or this cast throws. Each
     * getter reads the orders component again on every access.
     */
    override fun getAppComponent(): OrderOfferAppDependencies {
        val orders = (requireActivity() as OrdersScreenDependenciesProvider).getOrdersFeature().ordersComponent

        return object : OrderOfferAppDependencies {
            override val config get() = orders.config
            override val analytics get() = orders.analytics
            override val orderOfferFeature get() = orders.orderOfferFeature
            override val context get() = orders.context
            override val networkMonitor get() = orders.networkMonitor
            /**
             * Routing goes to the single dismisser bound to this fragment, which is created lazily
             * once.
             */
            override val appRouter get() = dependencies
        }
    }
}
