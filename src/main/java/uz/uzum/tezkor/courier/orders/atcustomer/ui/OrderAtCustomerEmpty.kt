/*
 * Builds an OrderStageAtCustomerFragment and passes it the screen data through setScreenData
 * before returning it.
 */
package uz.uzum.tezkor.courier.orders.atcustomer.ui

import androidx.fragment.app.Fragment
import uz.uzum.tezkor.courier.orders.atcustomer.presentation.OrderStageAtCustomerScreenData

fun newOrderStageAtCustomerFragment(screenData: OrderStageAtCustomerScreenData): Fragment {
    return OrderStageAtCustomerFragment().apply { setScreenData(screenData) }
}
