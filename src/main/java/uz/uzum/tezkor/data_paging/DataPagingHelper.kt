/*
 * Loads a window of keyed items from a loader, maps them and exposes the merged, sorted list as a
 * flow of paging results. Callers report visible items through setVisibleItems, which aligns a
 * window around them to page boundaries and pushes it into boundsFlow. The data flow handles each
 * window with transformLatest, so a newer window cancels the load still running for the previous
 * one. For each window it fetches only the part not already loaded, emits a state with loading
 * markers, then emits the merged result. The state and endReached fields are shared by the flow
 * body and reset, which clears both before emitting its starting window.
 */
package uz.uzum.tezkor.data_paging

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import uz.uzum.tezkor.common.flow.ReplayValueFlow

open class DataPagingHelper<SourceItem, DataItem : PagingItem, StaticData>(
    private val dataProvider: PagingLoader<SourceItem, StaticData>,
    private val dataMapper: PagingItemMapper<SourceItem, DataItem>,
    private val exceptionHandler: PagingErrorListener,
    private val pageSize: Long = 25,
    private val initialOffset: Long = 0,
    private val initialPageCount: Long = 1,
    private val loadDataTolerance: Long = 3,
) {

    private val boundsFlow: ReplayValueFlow<PagingParams>

    init {
        // The starting window is initialOffset with pageSize * initialPageCount items, so offset 0
        // and count 25 with the defaults.
        boundsFlow = ReplayValueFlow(
            PagingParams(
                offset = initialOffset,
                count = pageSize * initialPageCount,
            ),
        )
    }

    /**
     * Set after each successful load, and read by computeNewBounds and both state builders to stop
     * extending past the last key and to drop the end marker.
     */
    private var endReached = false

    private var state: PagingResult<DataItem, StaticData> = PagingResult.PagingIdle()

    val data: Flow<PagingResult<DataItem, StaticData>> = boundsFlow.transformLatest { bounds ->
        val currentState = state

        val currentList = when (currentState) {
            is PagingResult.PagingFailure,
            is PagingResult.PagingIdle,
            -> emptyList()

            is PagingResult.PageData -> currentState.items
        }

        // A null result means the window is already covered, so the current state is emitted again
        // without calling the loader.
        val newBounds = computeNewBounds(currentList, bounds)

        if (newBounds == null) {
            state = currentState
            emit(currentState)
            return@transformLatest
        } else {
            // Full markers become Start before loading, and End stays as it is; idle and failure
            // states fall back to idle.
            val state1 = when (currentState) {
                is PagingResult.PagingFailure,
                is PagingResult.PagingIdle,
                -> PagingResult.PagingIdle<DataItem, StaticData>()

                is PagingResult.PageData -> currentState.copy(
                    startBound = when (currentState.startBound) {
                        DeliveryStepsConverter.Start,
                        DeliveryStepsConverter.Full,
                        -> DeliveryStepsConverter.Start

                        DeliveryStepsConverter.End -> DeliveryStepsConverter.End
                        null -> null
                    },
                    endBound = when (currentState.endBound) {
                        DeliveryStepsConverter.Start,
                        DeliveryStepsConverter.Full,
                        -> DeliveryStepsConverter.Start

                        DeliveryStepsConverter.End -> DeliveryStepsConverter.End
                        null -> null
                    },
                )
            }

            emit(state1)

            val newState = try {
                val data = dataProvider.getData(params = newBounds)

                when (val total = data.total) {
                    null -> {
                        // With no total, a short page means the end: asking for 25 and getting 10
                        // sets endReached.
                        endReached = data.items.size < newBounds.count
                    }

                    else -> {
                        // For offset 25 and count 25 with total 50, 50 <= 50 marks the end.
                        endReached = total <= newBounds.offset + newBounds.count
                    }
                }

                // The mapper gets the absolute position, so index 0 at offset 25 is mapped with
                // 25.
                val newList = data.items.mapIndexed { index, item ->
                    dataMapper.map(item, index + newBounds.offset)
                }

                // Already loaded items come first, so distinctBy keeps them over newly loaded
                // items with the same key.
                val finalString = (currentList + newList)
                    .distinctBy { it.key }
                    .sortedWith(compareBy { it.key })

                buildStateWithLimits(finalString, data.staticData)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                exceptionHandler.onError(throwable = e)

                // With data already loaded, a failure keeps the old list and its Full markers
                // instead of replacing it.
                when (currentState) {
                    is PagingResult.PagingFailure,
                    is PagingResult.PagingIdle,
                    -> PagingResult.PagingFailure<DataItem, StaticData>(throwable = e)

                    is PagingResult.PageData -> buildStateSimple(currentList, currentState.staticData)
                }
            }

            state = newState

            emit(newState)
        }
    }.distinctUntilChanged(areEquivalent = this::areStatesEqual)

    private fun buildStateSimple(
        items: List<DataItem>,
        staticData: StaticData,
    ): PagingResult.PageData<DataItem, StaticData> {
        // A start marker needs at least two items and a first key above 0, meaning positions
        // before it are still unloaded.
        val (hasStartBound, hasEndBound) = when {
            items.isEmpty() -> false to false
            items.size == 1 -> false to !endReached
            else -> (items.first().key > 0) to !endReached
        }

        return PagingResult.PageData(
            items = items,
            startBound = if (hasStartBound) DeliveryStepsConverter.Full else null,
            endBound = if (hasEndBound) DeliveryStepsConverter.Full else null,
            staticData = staticData,
        )
    }

    private fun buildStateWithLimits(
        items: List<DataItem>,
        staticData: StaticData,
    ): PagingResult.PageData<DataItem, StaticData> {
        val (hasStartBound, hasEndBound) = when {
            items.isEmpty() -> false to false
            items.size == 1 -> false to !endReached
            else -> (items.first().key > 0) to !endReached
        }

        // When there is no Start end marker, a list longer than pageSize gets End instead.
        return PagingResult.PageData(
            items = items,
            startBound = if (hasStartBound) DeliveryStepsConverter.Start else null,
            endBound = if (hasEndBound) DeliveryStepsConverter.Start else if (items.size > pageSize) DeliveryStepsConverter.End else null,
            staticData = staticData,
        )
    }

    private fun areStatesEqual(
        a: PagingResult<DataItem, StaticData>,
        b: PagingResult<DataItem, StaticData>,
    ): Boolean {
        return a == b
    }

    private fun computeNewBounds(
        currentData: List<DataItem>,
        bounds: PagingParams,
    ): PagingParams? {
        if (currentData.isEmpty()) {
            return bounds
        }

        // For loaded keys 0..24 and window 0..49, the start moves to 25 and the end stays 49, so
        // the request is 25 items. For window 0..24, the end is clipped to -1, which gives count
        // -25 and is dropped by takeIf.
        val newStart = if (bounds.offset >= currentData.first().key) {
            bounds.offset.coerceAtLeast(currentData.last().key + 1)
        } else {
            bounds.offset
        }

        val newEnd = (bounds.offset + bounds.count - 1)
            .let { if (it > currentData.last().key && !endReached) it else it.coerceAtMost(currentData.first().key - 1) }

        return PagingParams(
            offset = newStart,
            count = newEnd - newStart + 1,
        ).takeIf { it.isEmpty().not() }
    }

    suspend fun reloadDataWithCurrentBounds() {
        // The current window is emitted again. If the loaded list already covers it,
        // computeNewBounds returns null and the current state is re-emitted.
        boundsFlow.emit(value = boundsFlow.first())
    }

    suspend fun reset() {
        endReached = false
        state = PagingResult.PagingIdle()
        boundsFlow.emit(
            value = PagingParams(
                offset = initialOffset,
                count = pageSize * initialPageCount,
            ),
        )
    }

    suspend fun setVisibleItems(firstVisibleItem: PagingItem, lastVisibleItem: PagingItem) {
        val oldBounds = boundsFlow.first()

        /**
         *  Start and end offsets around the visible items, aligned to the page size
         */
        val startOffset = (((firstVisibleItem.key - loadDataTolerance) / pageSize) * pageSize)
            .coerceAtLeast(0)

        // With pageSize 25 and tolerance 3, keys 30..40 give start (27/25)*25 = 25 and end
        // (44/25+1)*25-1 = 49.
        val endOffset = ((lastVisibleItem.key + loadDataTolerance + 1) / pageSize + 1) * pageSize - 1

        val newTotalSize = endOffset - startOffset + 1

        // A window is emitted only when it changes, so scrolling within the same pages triggers no
        // new load.
        if (oldBounds.offset != startOffset || oldBounds.count != newTotalSize) {
            boundsFlow.emit(
                value = PagingParams(
                    offset = startOffset,
                    count = newTotalSize,
                ),
            )
        }
    }
}
