/*
 * Screen states: loaded steps with an order count, or the error, loading or empty-steps markers.
 */
package uz.uzum.tezkor.delivery_steps.presentation

sealed interface DeliveryStepsState {

    data class DeliverySteps(
        val orderCount: Int,
        val steps: List<DeliveryStep>
    ) : DeliveryStepsState

    data object Error : DeliveryStepsState
    data object Loading : DeliveryStepsState
    data object NoStepsAvailable : DeliveryStepsState
}
