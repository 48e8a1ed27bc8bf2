/*
 * Read-only shortcuts to the current mask string and view state.
 */
package uz.uzum.tezkor.phone.presentation

val PhoneViewModel.currentMask: String
    get() = maskState.value.mask

val PhoneViewModel.currentState: PhoneViewState
    get() = viewState.value
