/*
 * Returns a new ShiftPauseFragment on each call, typed as plain Fragment.
 */
package uz.uzum.tezkor.courier.orders.shiftpause

import androidx.fragment.app.Fragment

fun createShiftPauseFragment(): Fragment {
  return ShiftPauseFragment()
}
