package uz.uzum.tezkor.courier.orders.shiftpausedetails

import kotlinx.coroutines.flow.FlowCollector

// Replaces null values with an empty string before passing them downstream.
internal class ShiftPauseDetailsBottomSheetViewModelSpecialInlinedMap12<T>(
    private val downstream: FlowCollector<String>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values must be String or null; any other type throws ClassCastException here.
        return downstream.emit((value as String?) ?: "")
    }
}
