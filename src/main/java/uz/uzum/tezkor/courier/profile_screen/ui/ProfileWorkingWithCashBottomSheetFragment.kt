/*
 * Shows a bottom sheet dialog with cash-handling text and an optional refill-balance button.
 * newInstance stores both inputs under the "data" key, and args reads them back, throwing if they
 * are absent. The view model comes from a CashRouter built on the parent fragment's
 * cashSheetPresenter, so the sheet must be shown as a child of a fragment that implements
 * ProfileWorkingWithCashBottomSheetParent. Any event the view model emits closes the sheet.
 */
package uz.uzum.tezkor.courier.profile_screen.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import button.UiText
import button.onClick
import databinding.ProfileWorkingWithCashBottomSheetBinding
import ui.drawable.BumpShadowDrawable
import factory.CashRouter
import res.MoneyUnits
import uz.uzum.tezkor.common.ui.MessageDialogFragment
import uz.uzum.tezkor.courier.common.BaseBottomSheetFragment
import uz.uzum.tezkor.courier.profile_screen.presentation.ProfileWorkingWithCashBottomSheetViewModel

internal class ProfileWorkingWithCashBottomSheetFragment :
    BaseBottomSheetFragment<ProfileWorkingWithCashBottomSheetViewModel, ProfileWorkingWithCashBottomSheetBinding>(),
    MessageDialogFragment.MessageDialogListener {
    private val args by lazy {
        BundleCompat.getParcelable(requireArguments(), "data", ProfileWorkingWithCashBottomSheetData::class.java)!!
    }
    /**
     * The cast throws if the hosting fragment does not implement the parent interface; lazy delays
     * this check until first use.
     */
    private val parent by lazy { parentFragment as ProfileWorkingWithCashBottomSheetParent }
    private val cashRouter by lazy { CashRouter(parent.cashSheetPresenter) }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ProfileWorkingWithCashBottomSheetBinding {
        return ProfileWorkingWithCashBottomSheetBinding.inflate(inflater, parent, false)
            .apply {
                // Full width, content height and bottom gravity keep the sheet anchored to the
                // bottom of its FrameLayout container.
                root.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply { gravity = Gravity.BOTTOM }
            }
    }

    /**
     * Opts out of the base class's height adjustment, so the wrap-content height set above is
     * kept.
     */
    override fun shouldAdjustHeight() = false

    override fun onBindingCreated(
        binding: ProfileWorkingWithCashBottomSheetBinding,
        savedInstanceState: Bundle?
    ) {
        with(binding) {
            container.background =
                BumpShadowDrawable(
                    requireContext().getColor(MoneyUnits.Color.surface),
                    requireContext().resources.getDimension(MoneyUnits.Dimen.bumpHeight)
                )
            closeButton.setOnClickListener {
                dismiss()
            }
            refillBalanceButton.applyDefaultStyle()
            refillBalanceButton.isVisible = args.isRefillBalanceButtonVisible
            // The click handler is attached only when the button is shown.
            if (args.isRefillBalanceButtonVisible) {
                refillBalanceButton.onClick(UiText.Resource(MoneyUnits.Text.refillBalanceLabel)) {
                    // If the view model allows cash work, the button navigates; otherwise it
                    // starts a refill and passes the parent's child fragment manager rather than
                    // this sheet's.
                    if (viewModel.canWorkWithCash()) {
                        viewModel.onNavigationClick()
                    } else {
                        viewModel.onRefillClick(requireParentFragment().childFragmentManager)
                    }
                }
            }
            confirmButton.setOnClickListener { viewModel.onCashTrainingClicked() }
            cashInfoText.text = args.cashInfo
        }
    }

    override fun getViewModelClass() = ProfileWorkingWithCashBottomSheetViewModel::class

    /**
     * The first access to cashRouter here also resolves parent, so a wrong host fails when the
     * view model is created.
     */
    override fun provideViewModel(): ProfileWorkingWithCashBottomSheetViewModel {
        return cashRouter.create()
    }

    override fun setupListeners() {
        // Every event dismisses the sheet, whatever it contains.
        observeEvent(viewModel.events) {
            dismiss()
        }
    }

    companion object {
        fun newInstance(
            cashInfo: String,
            isRefillBalanceButtonVisible: Boolean
        ): DialogFragment {
            val fragment = ProfileWorkingWithCashBottomSheetFragment()
            // The "data" key must match the key args reads, or args throws on first access.
            fragment.arguments = Bundle().apply {
                putParcelable(
                    "data",
                    ProfileWorkingWithCashBottomSheetData(
                        cashInfo = cashInfo,
                        isRefillBalanceButtonVisible = isRefillBalanceButtonVisible
                    )
                )
            }
            return fragment
        }
    }
}
