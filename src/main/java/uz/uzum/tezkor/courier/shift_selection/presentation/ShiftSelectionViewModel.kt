package uz.uzum.tezkor.courier.shift_selection.presentation

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import uz.uzum.tezkor.courier.shift_selection.presentation.ErrorHandler
import javax.inject.Inject
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppAvailableShiftV3Dto
import uz.uzum.tezkor.courier.network.fold
import uz.uzum.tezkor.data_paging.DataPagingHelper
import uz.uzum.tezkor.data_paging.PageResult
import uz.uzum.tezkor.data_paging.PagingErrorListener

@HiltViewModel
class ShiftSelectionViewModel @Inject constructor(
    private val getAvailableShiftsUseCase: GetAvailableShiftsUseCase,
    private val errorHandler: ErrorHandler,
) : BaseViewModel() {

    /**
     * Paging errors go to errorHandler.handle.
     */
    val dataPagingHelper = object : DataPagingHelper<AppAvailableShiftV3Dto, ShiftsPageInfo>(
        scope = viewModelScope,
        errorListener = PagingErrorListener(errorHandler::handle),
    ) {
        // nextPageKey is ignored, so every call fetches the full list again.
        override suspend fun getData(
            nextPageKey: String?,
        ): PageResult<AppAvailableShiftV3Dto, ShiftsPageInfo> {
            // Unknown errors are rethrown rather than mapped to a page, so failures leave getData
            // instead of showing as an empty list.
            return getAvailableShiftsUseCase.execute().fold(
                // The whole list comes in one response, so there is no next page key
                `200` = { dto ->
                    PageResult(dto.items, null, ShiftsPageInfo(dto.isShiftPriority))
                },
                unknownError = { e -> throw e },
            )
        }
    }
}
