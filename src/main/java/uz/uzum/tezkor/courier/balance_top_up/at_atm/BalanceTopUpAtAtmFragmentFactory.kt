/*
 * Creates the ATM top-up fragment and attaches screen data carrying the requested top-up type.
 */
package uz.uzum.tezkor.courier.balance_top_up.at_atm

import androidx.fragment.app.Fragment
import uz.uzum.tezkor.courier.balance_top_up.TypeTopUp

fun newInstance(
    typeTopUp: TypeTopUp
): Fragment {
    return BalanceTopUpAtAtmFragment().apply {
        setScreenData(BalanceTopUpAtAtmScreenData(typeTopUp))
    }
}
