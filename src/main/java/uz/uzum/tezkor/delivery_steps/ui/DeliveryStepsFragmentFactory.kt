/*
 * Supplies a new delivery steps screen fragment on each call.
 */
package uz.uzum.tezkor.delivery_steps.ui

import androidx.fragment.app.Fragment

object DeliveryStepsFragmentFactory {
    fun createFragment(): Fragment = DeliveryStepsScreenFragment()
}
