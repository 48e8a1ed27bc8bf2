package uz.uzum.tezkor.courier.shift_selection.v2.presentation

import app.courier.logging.Logger2
import uz.uzum.tezkor.courier.common.MutableEventFlow
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppAvailableShiftV3Dto
import uz.uzum.tezkor.courier.network.UnmentionedStatusException
import uz.uzum.tezkor.courier.shift_selection.presentation.AvailableShiftsConverter
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftPresentationWithDto
import uz.uzum.tezkor.courier.shift_selection.v2.ui.LogisticGroupsState
import uz.uzum.tezkor.data_paging.PagingErrorListener
import uz.uzum.tezkor.data_paging.PagingItemMapper

// Marks the selected groups; the selected count is only set when the selection changed anything.
private fun logisticGroupsUiState(
    state: LogisticGroupsState,
    ids: Set<String>,
) = when (state) {
    is LogisticGroupsState.LoadedState -> {
        // Ids that match no group are ignored, and any group missing from ids is deselected, so an
        // empty set clears every selection.
        val itemsWithSelection = state.logisticGroups.map { it.copy(isSelected = ids.contains(it.id)) }
        LogisticGroupsState.LoadedState(
            logisticGroups = itemsWithSelection,
            selectedCount = if (itemsWithSelection != state.logisticGroups) {
                itemsWithSelection.count { it.isSelected }
            } else {
                // An unchanged list leaves the count null rather than repeating the current
                // number.
                null
            },
        )
    }

    else -> state
}

/**
 * Paging errors are only logged here, never rethrown.
 */
private class ErrorForwarder(private val logger: Logger2) : PagingErrorListener {
    override fun onError(e: Exception) {
        logger.e(e)
    }
}

private class ShiftPresentationMapperAdapter(
    private val availableShiftsConverter: AvailableShiftsConverter,
) : PagingItemMapper<AppAvailableShiftV3Dto> {
    override fun map(
        item: AppAvailableShiftV3Dto,
        position: Long,
    ) = convertShiftDto(item, position)

    fun convertShiftDto(
        dto: AppAvailableShiftV3Dto,
        position: Long,
    ): ShiftPresentationWithDto {
        return availableShiftsConverter.convertShiftDto(dto, position)
    }
}

// A status without its own handler is passed to the error handler as an exception.
private suspend fun <R> onUnknownStatus(
    status: Int,
    unknownError: suspend (Exception) -> R,
): R = unknownError(
    UnmentionedStatusException(status),
)

// A successful response without a body.
private suspend fun <R> onEmptyBody(on200: suspend (Unit) -> R): R = on200(Unit)

// A successful response with a body.
private suspend fun <R> onBody(
    body: Unit,
    on200: suspend (Unit) -> R,
): R = on200(body)

private suspend fun MutableEventFlow<Unit>.onCancelShiftConfirmed(afterConfirmed: () -> Unit) {
    // afterConfirmed runs only once emitData returns; if emitting throws, it never runs.
    emitData(Unit)
    afterConfirmed()
}

private suspend fun MutableEventFlow<String>.onCancelShiftFailed(
    error: Throwable,
    logger: Logger2,
    errorMessage: () -> String,
) {
    // The error is logged before the message is emitted, and errorMessage is only evaluated at
    // emit time.
    logger.e(error)
    emitData(errorMessage())
}
