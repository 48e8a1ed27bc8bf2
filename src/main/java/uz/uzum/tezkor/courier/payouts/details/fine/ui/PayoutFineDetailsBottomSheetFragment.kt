/*
 * Shows a fine's details as a bottom sheet list, driven by a view model that a component supplies.
 * show() packs the fine payout id into the arguments. The lazy fields later read it back, find the
 * dependency provider in the parent fragment or activity, and build the component whose
 * getViewModel() backs the base sheet. setupListeners() observes the view model's presentation and
 * replaces the list with a placeholder, a retry item or the fine's items. Item clicks come back
 * through two listener objects: a shift click dismisses the sheet and forwards to the view model,
 * and a copy click writes to the clipboard and shows a toast.
 */
package uz.uzum.tezkor.courier.payouts.details.fine.ui

import android.os.Bundle
import android.widget.Toast

import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment

import kotlin.reflect.KClass

import app.payout.FinePayoutDependenciesProvider
import app.payout.FinePayoutId
import payout.R

import app.payouts.details.BonusOrFineDetailsBottomSheetListItemPresentation as BonusOrFineDetailsItem
import app.payouts.details.PayoutItemClickListener
import app.payouts.details.ShiftPayoutClickAction

import payout.fine.PayoutFineDetailsComponent

import items.BottomSheetItemFactory
import items.ClickableItem
import items.PlaceholderItem
import items.ClickListener

import uz.uzum.tezkor.common.extensions.copyToClipboard
import uz.uzum.tezkor.courier.common.StandardBottomSheetFragment
import uz.uzum.tezkor.courier.payouts.details.fine.presentation.PayoutFineDetailsBottomSheetData
import uz.uzum.tezkor.courier.payouts.details.fine.presentation.PayoutFineDetailsBottomSheetPresentation
import uz.uzum.tezkor.courier.payouts.details.fine.presentation.PayoutFineDetailsBottomSheetViewModel

class PayoutFineDetailsBottomSheetFragment :
    StandardBottomSheetFragment<PayoutFineDetailsBottomSheetViewModel>() {

    private val parent: FinePayoutDependenciesProvider by lazy { resolveParent() }

    private val data: PayoutFineDetailsBottomSheetData by lazy { readData() }

    /**
     * Created once and cached, so repeated provideViewModel() calls reach the same component;
     * first access also forces data and parent resolution.
     */
    private val presenter: PayoutFineDetailsComponent by lazy { createPresenter() }

    private val viewActions: PayoutItemClickListener = object : PayoutItemClickListener {
        // Dismisses first and then hands the navigation click to the view model.
        override fun onShiftPayoutClick(clickAction: ShiftPayoutClickAction.NavigateToShiftPayoutDetails) {
            dismiss()
            viewModel.handleClick(clickAction)
        }

        override fun onCopyTextClick(clickAction: BonusOrFineDetailsItem.Value.ValueClickAction.CopyText) {
            // The copied text also serves as the clip label.
            requireContext().copyToClipboard(label = clickAction.text, text = clickAction.text)
            Toast.makeText(requireContext(), getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show()
        }
    }

    private val sheetListener: ClickListener = object : ClickListener {
        override fun onClick() {
            // Bound to the error state's clickable item, so tapping it asks the view model to
            // reload.
            viewModel.reloadData()
        }
    }

    override fun getViewModelClass(): KClass<PayoutFineDetailsBottomSheetViewModel> =
        PayoutFineDetailsBottomSheetViewModel::class

    override fun getTitle(): String {
        return requireContext().getString(R.string.fine_details_title)
    }

    override fun provideViewModel(): PayoutFineDetailsBottomSheetViewModel {
        return presenter.getViewModel()
    }

    override fun setupListeners() {
        // One factory is created here and reused for every state emitted afterwards.
        val factory = BottomSheetItemFactory(requireContext())
        observe(viewModel.bottomSheetPresentation) {
            // The observed value is cast, so an emitted value of any other type throws
            // ClassCastException.
            renderPresentation(factory, it as PayoutFineDetailsBottomSheetPresentation)
        }
    }

    private fun renderPresentation(
        factory: BottomSheetItemFactory,
        bottomSheetPresentation: PayoutFineDetailsBottomSheetPresentation,
    ) {
        // Each state replaces the whole list: Loading shows one placeholder, Error one clickable
        // retry item, and Data the factory's items wired to viewActions.
        when (bottomSheetPresentation) {
            is PayoutFineDetailsBottomSheetPresentation.Loading -> {
                val items = listOf(PlaceholderItem())
                submitItems(items)
            }

            is PayoutFineDetailsBottomSheetPresentation.Error -> {
                val items = listOf(ClickableItem(sheetListener))
                submitItems(items)
            }

            is PayoutFineDetailsBottomSheetPresentation.Data -> {
                val items = factory.fineSheetItems(
                    bottomSheetPresentation,
                    viewActions,
                )
                submitItems(items)
            }
        }
    }

    private fun resolveParent(): FinePayoutDependenciesProvider {
        // A parent fragment takes precedence; if one exists but does not implement the provider,
        // the cast throws rather than falling back to the activity.
        return (parentFragment ?: requireActivity()) as FinePayoutDependenciesProvider
    }

    private fun readData(): PayoutFineDetailsBottomSheetData {
        // requireArguments() throws when no arguments were set, and the !! throws when the key
        // holds nothing, so the sheet has to be opened through show().
        return BundleCompat.getParcelable(
            requireArguments(),
            KEY_DATA,
            PayoutFineDetailsBottomSheetData::class.java,
        )!!
    }

    private fun createPresenter(): PayoutFineDetailsComponent {
        // Reads both lazy inputs, data and parent, so this is the point where argument or parent
        // problems surface.
        return PayoutFineDetailsComponent(
            bottomSheetData = data,
            dependencies = parent.finePayoutDependencies,
            context = requireContext(),
        )
    }

    companion object {
        /**
         * Wraps the id under KEY_DATA for readData() and shows the sheet in the parent's child
         * fragment manager, which makes that fragment the provider resolveParent() finds.
         */
        fun show(payoutId: FinePayoutId, parent: Fragment, tag: String?) {
            val arguments = Bundle().apply {
                putParcelable(KEY_DATA, PayoutFineDetailsBottomSheetData(payoutId))
            }
            PayoutFineDetailsBottomSheetFragment()
                .apply { this.arguments = arguments }
                .show(parent.childFragmentManager, tag)
        }

        /**
         * Shared by show() and readData(); changing it on one side alone breaks reading the
         * arguments.
         */
        private const val KEY_DATA = "data"
    }
}
