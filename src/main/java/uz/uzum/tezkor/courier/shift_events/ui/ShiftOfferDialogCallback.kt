/*
 * Declares a one-method interface, onDismissed, taking no arguments and returning nothing.
 */
package uz.uzum.tezkor.courier.shift_events.ui

interface ShiftOfferDialogCallback {
    fun onDismissed()
}
