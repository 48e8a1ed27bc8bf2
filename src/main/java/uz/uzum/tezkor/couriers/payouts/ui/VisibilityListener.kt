/*
 * Adapts the paging helper's visibility callback to the view model, passing the last visible and
 * last completely visible items through unchanged.
 */
package uz.uzum.tezkor.couriers.payouts.ui

import uz.uzum.tezkor.couriers.payouts.presentation.PayoutsScreenViewModel
import uz.uzum.tezkor.data_paging.PagingItem
import uz.uzum.tezkor.data_paging.PagedDataRecyclerViewHelper

internal class VisibilityListener(
    private val viewModel: PayoutsScreenViewModel
) : PagedDataRecyclerViewHelper.ItemVisibilityListener {

    override fun onItemVisibilityChanged(lastVisibleItem: PagingItem, lastCompletelyVisibleItem: PagingItem) {
        viewModel.onItemVisibilityChanged(lastVisibleItem, lastCompletelyVisibleItem)
    }
}
