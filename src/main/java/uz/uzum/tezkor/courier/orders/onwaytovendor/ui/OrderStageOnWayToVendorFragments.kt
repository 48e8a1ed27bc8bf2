/*
 * Creates the on-way-to-vendor stage fragment, gives it its screen data and returns it as a plain
 * Fragment.
 */
package uz.uzum.tezkor.courier.orders.onwaytovendor.ui

import androidx.fragment.app.Fragment
import binding.OrderStageOnWayToVendorBinding
import uz.uzum.tezkor.courier.common.BaseFragment
import uz.uzum.tezkor.courier.orders.onwaytovendor.presentation.OrderStageOnWayToVendorScreenData
import uz.uzum.tezkor.courier.orders.onwaytovendor.presentation.OrderStageOnWayToVendorViewModel

fun newInstance(screenData: OrderStageOnWayToVendorScreenData): Fragment {
    val fragment: BaseFragment<OrderStageOnWayToVendorViewModel, OrderStageOnWayToVendorBinding, OrderStageOnWayToVendorScreenData> =
        OrderStageOnWayToVendorFragment()
    // The screen data is set before the fragment is returned, so it is in place before any caller
    // attaches it.
    fragment.setScreenData(screenData)
    return fragment
}
