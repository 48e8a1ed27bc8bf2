/*
 * Top-level factory returning a new no-active-orders fragment on every call.
 */
package uz.uzum.tezkor.courier.orders.noorders.ui

import androidx.fragment.app.Fragment

fun create(): Fragment {
    return NoActiveOrdersFragment()
}
