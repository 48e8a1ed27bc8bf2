package uz.uzum.tezkor.couriers.payouts.ui

import uz.uzum.tezkor.couriers.payouts.presentation.PayoutsScreenViewModel
import uz.uzum.tezkor.data_paging.PagedDataItem
import uz.uzum.tezkor.data_paging.PagedDataRecyclerViewHelper

/**
 * Forwards the last visible and last fully visible items to the view model.
 */
internal class VisibilityListener(
    private val viewModel: PayoutsScreenViewModel
) : PagedDataRecyclerViewHelper.ItemVisibilityListener {

    override fun onItemVisibilityChanged(lastVisibleItem: PagedDataItem, lastCompletelyVisibleItem: PagedDataItem) {
        viewModel.onItemVisibilityChanged(lastVisibleItem, lastCompletelyVisibleItem)
    }
}
