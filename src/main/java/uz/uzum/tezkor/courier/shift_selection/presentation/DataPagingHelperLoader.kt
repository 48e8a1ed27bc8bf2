package uz.uzum.tezkor.courier.shift_selection.presentation

import uz.uzum.tezkor.data_paging.PagingLoader
import uz.uzum.tezkor.data_paging.PagingParams

internal class DataPagingHelperLoader(
    private val viewModel: ShiftSelectionViewModel
) : PagingLoader {
    override suspend fun load(params: PagingParams): Any? {
        val selectedId = viewModel.getSelectedFilter()?.id
        // A status 200 yields Unit through success; any other failure is rethrown so the paging
        // caller sees it.
        val result = viewModel.getCouriersApi().getAppV3AvailableShifts(
            params.offset,
            params.limit,
            selectedId,
            viewModel.getShiftTypeFilter(viewModel.getFiltersFlow().value as Map<*, *>)
        ).fold(
            unknownError = { error -> throw error },
            success = { it }
        )

        return result
    }
}
