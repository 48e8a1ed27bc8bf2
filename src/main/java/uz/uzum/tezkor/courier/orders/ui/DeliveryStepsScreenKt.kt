/*
 * Creates a new DeliveryStepsScreenProxyFragment on each call, with no arguments set.
 */
package uz.uzum.tezkor.courier.orders.ui

import androidx.fragment.app.Fragment

fun createDeliveryStepsScreen(): Fragment = DeliveryStepsScreenProxyFragment()
