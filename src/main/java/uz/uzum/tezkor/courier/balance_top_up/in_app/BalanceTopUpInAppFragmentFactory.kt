/*
 * Public entry point that returns a new instance of the internal fragment.
 */
package uz.uzum.tezkor.courier.balance_top_up.in_app

import androidx.fragment.app.Fragment

fun createFragment(): Fragment {
    return BalanceTopUpInAppFragment()
}
