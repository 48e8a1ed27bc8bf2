/*
 * Renders a shift payout's details by observing the view model's detailsState and turning each
 * state into a full list of items for a two-column grid. The payout id travels in the arguments
 * under "dialog_data", and a lazily built presenter owns the view model. Listeners send
 * block-title clicks to the view model, open message sheets for hints, and reload after an error.
 * The span lookup and the list builder must agree on item types, because any type the lookup does
 * not map throws.
 */
package uz.uzum.tezkor.courier.payouts.details.shift.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.shift.details.ShiftDetailsAdapterItem
import app.shift.details.ShiftDetailsItem
import app.shift.details.ShiftDetailsListener
import app.payout.ShiftPayoutDependenciesProvider
import app.payout.ShiftPayoutId
import di.ObvoNorDetailsPresenter
import items.ClickListener
import items.ClickableItem
import items.PlaceholderItem
import kotlin.math.roundToInt
import kotlin.reflect.KClass
import text.fromColoredMarkup
import uz.uzum.tezkor.courier.common.MessageBottomSheetFragment
import uz.uzum.tezkor.courier.common.StandardBottomSheetFragment
import app.payout.ResourceIds
import uz.uzum.tezkor.courier.payouts.details.shift.presentation.ObvoNorDetailsDetailBlockTitlePresentation as DetailBlockTitle
import uz.uzum.tezkor.courier.payouts.details.shift.presentation.DetailBlockView
import uz.uzum.tezkor.courier.payouts.details.shift.presentation.PayoutOrder
import uz.uzum.tezkor.courier.payouts.details.shift.presentation.ObvoNorDetailsBottomSheetData
import uz.uzum.tezkor.courier.payouts.details.shift.presentation.ObvoNorDetailsBottomSheetViewModel
import uz.uzum.tezkor.courier.payouts.details.shift.presentation.ObvoNorDetailsState
import utils.dpToPx
import uz.uzum.tezkor.uikit.recycler.RecyclerItem
import uz.uzum.tezkor.uikit.recycler.SpacerItem

/**
 * Bottom sheet listing a shift payout's detail blocks and orders in a two-column grid. The hosting
 * fragment must implement ShiftPayoutDependenciesProvider, because the presenter takes its
 * dependencies from there.
 */
class ObvoNorDetailsBottomSheetFragment :
    StandardBottomSheetFragment<ObvoNorDetailsBottomSheetViewModel>() {

    /**
     * Lazily read from the parcelable that show() puts. A sheet created without it fails in
     * requireArguments or at the !! in argsOf.
     */
    private val args: ObvoNorDetailsBottomSheetData by lazy { argsOf() }
    private val parent: ShiftPayoutDependenciesProvider by lazy { parentOf() }
    /**
     * Built on first access, which provideViewModel triggers. It reads args and parent, so it
     * needs both arguments and a parent fragment by then.
     */
    private val presenter: ObvoNorDetailsPresenter by lazy { createPresenter() }

    /**
     * Given to block titles and order items. Plain title clicks go to the view model, and titles
     * with a hint open a message sheet on childFragmentManager with the hint rendered from colored
     * markup.
     */
    private val detailsListener = object : DetailBlockView {
        override fun showTitle(title: DetailBlockTitle) {
            viewModel.onDetailsBlockTitleClick(title)
        }

        override fun showTitleWithHint(title: String, hint: String) {
            MessageBottomSheetFragment.newInstance(
                title,
                requireContext().fromColoredMarkup(hint),
                getString(ResourceIds.Strings.titleHintButton)
            ).show(childFragmentManager, null)
        }
    }

    private val messageListener = object : ShiftDetailsListener {
        override fun onDetailsClick(title: String, hint: String?) {
            // A detail without a hint shows nothing when clicked.
            if (hint == null) return
            MessageBottomSheetFragment.newInstance(
                title,
                requireContext().fromColoredMarkup(hint),
                getString(ResourceIds.Strings.detailHintButton)
            ).show(childFragmentManager, null)
        }
    }

    /**
     * Click target of the error item. A click asks the view model to reload the data.
     */
    private val dismissListener = object : ClickListener {
        override fun onClick() {
            viewModel.reloadData()
        }
    }

    override fun getTitle(): String = getString(ResourceIds.Strings.shiftDetailsTitle)

    override fun getViewModelClass(): KClass<ObvoNorDetailsBottomSheetViewModel> =
        ObvoNorDetailsBottomSheetViewModel::class

    override fun shouldAdjustHeight(): Boolean = false

    override fun provideViewModel(): ObvoNorDetailsBottomSheetViewModel {
        return presenter.viewModel
    }

    override fun setupListeners() {
        getBinding().recyclerView.setBackgroundColor(requireContext().getColor(ResourceIds.Colors.detailsBackground))

        // Two-column grid
        val spanCount = 2

        val recyclerView = getBinding().recyclerView
        recyclerView.layoutManager =
            GridLayoutManager(requireContext(), spanCount, RecyclerView.VERTICAL, false).apply {
                // Full-width items take both spans. Detail cells and their filler spacers take one
                // span each, so two share a row. The lookup reads the adapter's current list, so
                // positions follow the last submitted items, and an unlisted type throws
                // IllegalArgumentException.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(pos: Int): Int = when (val item =
                        recyclerView.adapter.currentList[pos]) {
                        // Placeholders occupy full span
                        is PlaceholderItem -> spanCount
                        is ClickableItem -> spanCount
                        // Block title occupies full span
                        is ObvoNorDetailsBlockItem -> spanCount
                        is ShiftDetailsAdapterItem -> 1
                        is SpacerRecyclerItem -> 1
                        is TitleRecyclerItem -> spanCount
                        is ObvoNorDetailsOrderItem -> spanCount
                        is ObvoNorOrderItem -> spanCount
                        is SpacerItem -> spanCount
                        else -> throw IllegalArgumentException("Unsupported item type: $item")
                    }
                }
            }

        // Each new state replaces the whole list. The cast expects detailsState to emit only
        // ObvoNorDetailsState values.
        observe(viewModel.detailsState) { renderDetails(spanCount, it as ObvoNorDetailsState) }
    }

    private fun renderDetails(
        spanCount: Int,
        detailsPresentation: ObvoNorDetailsState
    ) = when (detailsPresentation) {
        is ObvoNorDetailsState.Loading -> {
            submitItems(listOf(PlaceholderItem()))
        }

        is ObvoNorDetailsState.Error -> {
            // On error, only a full-width clickable item is shown, and it asks the view model to
            // load the details again.
            submitItems(listOf(ClickableItem(dismissListener)))
        }

        is ObvoNorDetailsState.Data -> {
            // Per block, items go in this order: block title item, detail cells, filler spacers,
            // then a TitleRecyclerItem. After all blocks come the orders and a bottom spacer.
            val items = mutableListOf<RecyclerItem<*>?>()

            detailsPresentation.blocks.forEach { block ->

                val title = block.title
                items += ObvoNorDetailsBlockItem(block.title, detailsListener)
                val detailItems = block.details.map { detail ->
                    ShiftDetailsAdapterItem(detail as ShiftDetailsItem, messageListener)
                }
                items += detailItems
                // Fill the last grid row of the block with spacers
                val spacersNeeded = (detailItems.size % spanCount).let { mod ->
                    if (mod == 0) 0 else spanCount - mod
                }
                items += List(spacersNeeded) { SpacerRecyclerItem() }
                items += TitleRecyclerItem(title)
            }

            // Single orders and multi orders map to different full-width item types.
            detailsPresentation.orders.forEach { order ->
                items += when (order) {
                    is PayoutOrder.SingleOrder -> ObvoNorDetailsOrderItem(order, detailsListener)
                    is PayoutOrder.MultiOrder -> ObvoNorOrderItem(order, detailsListener)
                }
            }

            // 40 dp of empty space at the end of the list, converted to pixels and rounded.
            val bottomPadding = requireContext().dpToPx(40f).roundToInt()
            items += SpacerItem(bottomPadding)
            submitItems(items)
        }
    }

    private fun argsOf(): ObvoNorDetailsBottomSheetData {
        // The key must match the one written in show().
        return requireArguments().getParcelable<ObvoNorDetailsBottomSheetData>("dialog_data")!!
    }

    private fun parentOf(): ShiftPayoutDependenciesProvider {
        // The cast fails when the sheet's parent fragment is missing or does not implement
        // ShiftPayoutDependenciesProvider.
        return parentFragment as ShiftPayoutDependenciesProvider
    }

    private fun createPresenter(): ObvoNorDetailsPresenter {
        return ObvoNorDetailsPresenter(
            requireContext(),
            args.payoutId,
            parent.shiftPayoutDependencies,
        )
    }

    companion object {
        /**
         * Shows the sheet on the given parent's childFragmentManager, which makes that fragment
         * the parentFragment that parentOf casts.
         */
        fun show(
            shiftPayoutId: String,
            parent: Fragment,
            tag: String?
        ) {
            ObvoNorDetailsBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("dialog_data", ObvoNorDetailsBottomSheetData(ShiftPayoutId(shiftPayoutId)))
                }
            }.show(parent.childFragmentManager, tag)
        }
    }
}
