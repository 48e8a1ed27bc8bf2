package uz.uzum.tezkor.courier.orders.shiftpausedetails

internal class ShiftPauseDetailsBottomSheetViewModelTakePauseOnSuccess(
    private val model: ShiftPauseDetailsBottomSheetViewModel,
) {
    /**
     * The success payload is ignored; ralmeFen only receives Unit.
     */
    suspend operator fun invoke(it: Unit): Unit = with(this.model) {
        return ralmeFen.emit(Unit)
    }
}
