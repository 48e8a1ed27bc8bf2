package uz.uzum.tezkor.courier.orders.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import orderevents.plugin.OrderEventsHost
import orderevents.plugin.OrderEventsPlugin
import orderevents.plugin.OrderEventsPluginProvider
import app.courier.settings.UrlLauncher
import uz.uzum.tezkor.courier.order_events.presentation.OrderCancelledDialogData
import uz.uzum.tezkor.courier.order_events.ui.show
import orders.di.OrdersFeatureProvider

/**
 * Viewless fragment that shows the order cancelled dialog and supplies order event dependencies.
 */
class OrderEventDialogProxyFragment : Fragment(), OrderEventsHost {

    /**
     * The host activity must implement OrdersFeatureProvider, or this cast throws on
     * first use.
     */
    private val dependencies by lazy {
        (requireActivity() as OrdersFeatureProvider).ordersFeature
    }
    /**
     * This is null when the "order_cancelled_dialog_data" argument is absent.
     */
    private val cancelledDialogData by lazy {
        requireArguments().getParcelable<OrderCancelledDialogData>("order_cancelled_dialog_data")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without data, the fragment stays added but shows no dialog. On recreation the restored
        // dialog is kept and no second one is shown.
        if (savedInstanceState == null) cancelledDialogData?.let { show(it, this) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = null

    /**
     * A new provider is returned on each access. The plugin is the orders component's
     * localStorage, and both values are read again on every get.
     */
    override val pluginProvider: OrderEventsPluginProvider
        get() = object : OrderEventsPluginProvider {
            override val plugin: OrderEventsPlugin
                get() = dependencies.ordersComponent.localStorage
            override val router: UrlLauncher
                get() = dependencies.urlLauncher
        }
}
