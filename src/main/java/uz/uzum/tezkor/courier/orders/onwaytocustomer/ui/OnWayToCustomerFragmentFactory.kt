/*
 * Builds the on-the-way-to-customer order fragment and gives it its screen data before returning
 * it.
 */
package uz.uzum.tezkor.courier.orders.onwaytocustomer.ui

import androidx.fragment.app.Fragment
import uz.uzum.tezkor.courier.orders.onwaytocustomer.presentation.OrderStageOnWayToCustomerScreenData

fun createFragment(screenData: OrderStageOnWayToCustomerScreenData): Fragment {
    return OrderStageOnWayToCustomerFragment().apply {
        setScreenData(screenData)
    }
}
