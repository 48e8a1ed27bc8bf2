/*
 * Bundles a DialogFragment with its tag into one value for emitting as an event.
 */
package uz.uzum.tezkor.courier.navigation

import androidx.fragment.app.DialogFragment

data class DialogFragmentData(
    val fragment: DialogFragment,
    val tag: String,
)
