/*
 * Screen state is exactly one of loading, error or loaded data. A `when` used as an expression
 * over it must cover all three cases.
 */
package uz.uzum.tezkor.courier.payouts.details.shift.presentation

sealed interface ObvoNorDetailsState {
    data object Loading : ObvoNorDetailsState

    data object Error : ObvoNorDetailsState

    data class Data(
        val blocks: List<ObvoNorDetailsDetailBlockPresentation>,
        val orders: List<PayoutOrder>
    ) : ObvoNorDetailsState
}
