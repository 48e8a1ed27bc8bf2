/*
 * Embeds the delivery steps screen inside this fragment and exposes the component that screen
 * reads its dependencies from. onCreateView builds a full-size FrameLayout carrying the container
 * id. onCreate commits the delivery steps fragment into that id through the child fragment
 * manager, on first creation only. Every component getter forwards to the host activity's orders
 * feature, which is cast and cached on first use.
 */
package uz.uzum.tezkor.courier.orders.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.di.AppComponent
import app.di.ComponentProvider
import uz.uzum.tezkor.courier.orders.OrdersScreenDependenciesProvider
import uz.uzum.tezkor.courier.orders.R
import uz.uzum.tezkor.courier.orders.presentation.OrdersNavigationAdapter
import uz.uzum.tezkor.delivery_steps.ui.DeliveryStepsFragmentFactory

/**
 * Hosts the delivery steps screen in a child container and supplies its dependencies.
 */
class DeliveryStepsScreenProxyFragment : Fragment(), ComponentProvider {

    /**
     * Throws ClassCastException on first use if the host activity does not implement
     * OrdersScreenDependenciesProvider.
     */
    private val dependencies by lazy {
        (requireActivity() as OrdersScreenDependenciesProvider).ordersFeature
    }

    override val component: AppComponent get() = object : AppComponent {
        override val config get() = dependencies.shiftConfigs
        override val analytics get() = dependencies.analyticsEventSink
        // A new OrdersNavigationAdapter wraps the callbacks on every read of navigator.
        override val navigator get() = OrdersNavigationAdapter(dependencies.shiftScreenCallbacks)
        override val featureFlags get() = dependencies.ordersComponent.ordersApi
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the child fragment manager restores the existing child. Replacing it
        // again would swap it for a fresh instance and drop its state.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, DeliveryStepsFragmentFactory.createFragment())
                .commit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FrameLayout(requireContext()).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        id = R.id.fragmentContainer
    }
}
