/*
 * Screen states. Only confirmation and error are PhoneInputState, the states compareAndSetState
 * can reset to IdleState.
 */
package uz.uzum.tezkor.phone.presentation

sealed interface PhoneViewState {

    sealed interface PhoneInputState: PhoneViewState

    class PhoneConfirmationState(
        val formattedPhone: String,
        val unformattedPhone: String,
    ) : PhoneInputState

    class ErrorState(
        val message: String?
    ): PhoneInputState

    object IdleState : PhoneViewState

    object LoadingState : PhoneViewState
}
