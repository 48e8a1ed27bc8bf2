/*
 * Creates an OrderStageAtVendorFragment, passes it the given screen data, and returns it as a
 * plain Fragment.
 */
package uz.uzum.tezkor.courier.orders.atvendor.ui

import androidx.fragment.app.Fragment
import uz.uzum.tezkor.courier.orders.atvendor.presentation.OrderStageAtVendorScreenData

fun create(screenData: OrderStageAtVendorScreenData): Fragment {
    return (OrderStageAtVendorFragment()
            .also { fragment ->
                fragment.setScreenData(screenData)
            }
            )
}
