/*
 * Supplies pages of available shifts to the paging library by querying the couriers API through
 * the owning view model. Each call reads the view model's current starting point and filter value,
 * so a change to either only affects pages loaded after it.
 */
package uz.uzum.tezkor.courier.shift_selection.presentation

import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppAvailableShiftV3Dto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.GetAppAvailableShiftsResponseV3Dto
import uz.uzum.tezkor.courier.network.fold
import uz.uzum.tezkor.data_paging.PageResult
import uz.uzum.tezkor.data_paging.PagingLoader
import uz.uzum.tezkor.data_paging.PagingParams

internal class DataPagingHelperLoader(
    private val viewModel: ShiftSelectionViewModel
) : PagingLoader<AppAvailableShiftV3Dto, ShiftsPageInfo> {
    override suspend fun getData(params: PagingParams): PageResult<AppAvailableShiftV3Dto, ShiftsPageInfo> {
        // A missing starting point becomes a null id that is still sent with the request.
        val selectedId = viewModel.startingPoint?.id
        // A status 200 yields the page through success; any other failure is rethrown so the paging
        // caller sees it.
        val result = viewModel.logisticsCouriersApi.getAppV3AvailableShifts(
            params.count,
            params.offset,
            selectedId,
            viewModel.getShiftType(viewModel.getFiltersFlow().value)
        ).fold(
            unknownError = { error -> throw error },
            `200` = { dto: GetAppAvailableShiftsResponseV3Dto ->
                PageResult(dto.items, null, ShiftsPageInfo(dto.isShiftPriority))
            }
        )

        return result
    }
}
