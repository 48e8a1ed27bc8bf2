/*
 * Shows a payout bonus's details in a standard bottom sheet, driven by a view model built from the
 * payout id in the fragment's arguments. show() wraps the id in a Parcelable under "data" and
 * shows the sheet in the parent's child fragment manager. The lazy fields then read those
 * arguments and the parent's dependencies to build the view model factory. setupListeners observes
 * the view model's presentation and replaces the sheet's items for each state. Item clicks either
 * go to the view model or copy text to the clipboard.
 */
package uz.uzum.tezkor.courier.payouts.details.bonus.ui

import android.os.Bundle
import android.widget.Toast
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import app.payout.BonusPayoutDependenciesProvider
import app.payout.ResourceIds
import app.payouts.details.BonusOrFineDetailsBottomSheetListItemPresentation as BonusOrFineDetailsItem
import app.payouts.details.PayoutItemClickListener
import app.payouts.details.ShiftPayoutClickAction
import items.BottomSheetItemFactory
import items.ClickableItem
import items.PlaceholderItem
import items.ClickListener
import factory.PayoutBonusDetailsViewModelFactory
import kotlin.reflect.KClass
import uz.uzum.tezkor.common.extensions.copyToClipboard
import uz.uzum.tezkor.courier.common.StandardBottomSheetFragment
import uz.uzum.tezkor.courier.payouts.details.bonus.presentation.BottomSheetPresentation
import uz.uzum.tezkor.courier.payouts.details.bonus.presentation.PayoutBonusDetailsArgs
import uz.uzum.tezkor.courier.payouts.details.bonus.presentation.PayoutBonusDetailsBottomSheetViewModel

class PayoutBonusDetailsBottomSheetFragment :
    StandardBottomSheetFragment<PayoutBonusDetailsBottomSheetViewModel>() {

    companion object {

        /**
         * The sheet goes into parent's child fragment manager, so parent is the sheet's
         * parentFragment and hands it its dependencies.
         */
        fun show(
            payoutId: String,
            parent: Fragment,
            tag: String?
        ) {
            val fragment = PayoutBonusDetailsBottomSheetFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("data", PayoutBonusDetailsArgs(payoutId))
            }

            fragment.show(parent.childFragmentManager, tag)
        }
    }

    /**
     * After show(), parentFragment is parent (the activity when there is none); it must implement
     * BonusPayoutDependenciesProvider or this cast throws.
     */
    private val parent by lazy {
        (parentFragment ?: requireActivity()) as BonusPayoutDependenciesProvider
    }

    private val args by lazy {
        // This throws if the arguments lack PayoutBonusDetailsArgs under "data", which show() puts
        // there.
        BundleCompat.getParcelable(requireArguments(), "data", PayoutBonusDetailsArgs::class.java)!!
    }

    /**
     * The factory is lazy, so args, parent and context are read only at first use, after attach.
     * Each require call throws before attach.
     */
    private val viewModelFactory by lazy {
        PayoutBonusDetailsViewModelFactory(
            args,
            parent.getDependencies(),
            requireContext()
        )
    }

    override fun provideViewModel(): PayoutBonusDetailsBottomSheetViewModel {
        // Each call builds a fresh view model from the cached factory.
        return viewModelFactory.create()
    }

    override fun setupListeners() {
        // One item factory is shared by every presentation update observed below.
        val itemsFactory = BottomSheetItemFactory(
            context = requireContext()
        )
        observe(viewModel.presentation) {
            when (it) {
                is BottomSheetPresentation.BottomSheetPresentationData -> {
                    // Data items receive actionListener, so shift and copy clicks come back to
                    // this fragment.
                    val items = itemsFactory.bonusSheetItems(
                        it,
                        actionListener
                    )
                    submitItems(items)
                }

                BottomSheetPresentation.ErrorState -> {
                    // The error state shows a single clickable item whose click asks the view
                    // model to reload.
                    val item = listOf(
                        ClickableItem(retryListener)
                    )
                    submitItems(item)
                }

                BottomSheetPresentation.LoadingState -> {
                    // The loading state shows one placeholder item in place of the list.
                    val items = listOf(PlaceholderItem())
                    submitItems(items)
                }
            }
        }
    }

    override fun getViewModelClass(): KClass<PayoutBonusDetailsBottomSheetViewModel> {
        return PayoutBonusDetailsBottomSheetViewModel::class
    }

    override fun getTitle(): String {
        return requireContext().getString(ResourceIds.Strings.payout_bonus_details_title)
    }

    private val actionListener = object : PayoutItemClickListener {
        override fun onShiftPayoutClick(clickAction: ShiftPayoutClickAction.NavigateToShiftPayoutDetails) {
            // The sheet is dismissed before the click action is handed to the view model.
            dismiss()
            viewModel.handleClickAction(clickAction = clickAction)
        }

        override fun onCopyTextClick(clickAction: BonusOrFineDetailsItem.Value.ValueClickAction.CopyText) {
            // The copied text is also used as the clipboard label, and a short toast then confirms
            // the copy.
            requireContext().copyToClipboard(
                label = clickAction.text,
                text = clickAction.text
            )
            Toast.makeText(requireContext(), getString(ResourceIds.Strings.text_copied), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only the error state's item uses this listener.
     */
    private val retryListener = object : ClickListener {
        override fun onClick() {
            viewModel.reloadData()
        }
    }


}
