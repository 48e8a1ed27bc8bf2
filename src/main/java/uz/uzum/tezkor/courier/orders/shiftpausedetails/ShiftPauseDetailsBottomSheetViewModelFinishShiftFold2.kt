package uz.uzum.tezkor.courier.orders.shiftpausedetails

// Body mapper for status 200 that hands the decoded value to [block].
internal class ShiftPauseDetailsBottomSheetViewModelFinishShiftBodyMapper(
    private val block: suspend (Unit) -> Unit,
) {
    /**
     * Exceptions from [block] reach the caller unchanged.
     */
    suspend operator fun invoke(it: Unit) {
        return block(it)
    }
}
