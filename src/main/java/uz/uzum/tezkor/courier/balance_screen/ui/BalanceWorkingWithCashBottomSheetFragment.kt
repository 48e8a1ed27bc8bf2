/*
 * Shows a bottom sheet with the cash information text, a close icon, an optional refill button and
 * a learn-more action. newInstance stores a BalanceWorkingWithCashBottomSheetData under the "data"
 * key, and the lazy data property reads it back when the view is bound. Refill and learn-more taps
 * go to the parent fragment, which must implement BalanceWorkingWithCashBottomSheetParent. All
 * listeners are set in onBindingCreated rather than setupListeners.
 */
package uz.uzum.tezkor.courier.balance_screen.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import app.ui.binding.ButtonRowBinding
import ui.drawable.BumpShadowDrawable
import resources.R
import uz.uzum.tezkor.courier.common.BaseBottomSheetFragment
import uz.uzum.tezkor.courier.common.BottomSheetViewModel
import uz.uzum.tezkor.uikit.view.PrimaryButton2
import kotlin.reflect.KClass

class BalanceWorkingWithCashBottomSheetFragment :
    BaseBottomSheetFragment<BottomSheetViewModel, ButtonRowBinding>() {

    /**
     * This is read lazily, so arguments must already be set, as newInstance does, before the first
     * access.
     */
    private val data: BalanceWorkingWithCashBottomSheetData by lazy { readData(this) }
    /**
     * This is resolved on first tap, so the parent fragment only has to exist by the time a button
     * is pressed.
     */
    private val parent: BalanceWorkingWithCashBottomSheetParent by lazy { resolveParent() }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onRefillClick(view: View) {
        // The sheet is dismissed before the parent is told, so the refill flow starts with the
        // sheet closing.
        dismiss()
        parent.onRefillRequested()
    }

    private fun onLearnMoreClick(view: View) {
        // Unlike refill, this action leaves the sheet open.
        parent.onLearnMoreRequested()
    }

    override fun getViewModelClass(): KClass<BottomSheetViewModel> {
        return BottomSheetViewModel::class
    }

    override fun shouldAdjustHeight(): Boolean {
        return false
    }

    override fun provideViewModel(): BottomSheetViewModel {
        return BottomSheetViewModel()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ButtonRowBinding {
        return ButtonRowBinding.inflate(inflater, parent, false).apply {
            // The root fills the width, wraps its height and sits at the bottom of the frame;
            // shouldAdjustHeight returns false, so this sizing stands.
            root.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.BOTTOM
            }
        }
    }

    override fun setupListeners() = Unit
    override fun onBindingCreated(
        binding: ButtonRowBinding,
        savedInstanceState: Bundle?
    ): Unit = binding.run {
        contentLayout.background = BumpShadowDrawable(
            requireContext().getColor(
                R.color.bottom_sheet_background
            ),
            requireContext().resources.getDimension(
                R.dimen.bottom_sheet_corner_radius
            )
        )
        iconView.setOnClickListener(::onCloseClick)
        primaryButton.apply {
            // reset clears the button before new text content is set on it.
            reset()
            setContent(
                PrimaryButton2.ButtonContent.Text(
                    getString(R.string.refill_balance)
                )
            )
        }
        primaryButton.isVisible = data.isRefillBalanceButtonVisible
        primaryButton.setOnClickListener(::onRefillClick)
        actionButton.setOnClickListener(::onLearnMoreClick)
        titleView.text = data.cashInfo
    }

    companion object {

        private fun readData(fragment: BalanceWorkingWithCashBottomSheetFragment): BalanceWorkingWithCashBottomSheetData {
            // getParcelable with "data" must match the key used in newInstance; the !! throws if
            // the arguments hold no such entry.
            return fragment.requireArguments().getParcelable<BalanceWorkingWithCashBottomSheetData>(
                "data"
            )!!
        }

        private fun BalanceWorkingWithCashBottomSheetFragment.resolveParent(): BalanceWorkingWithCashBottomSheetParent {
            // The cast throws if there is no parent fragment or if it does not implement the
            // interface.
            return parentFragment as BalanceWorkingWithCashBottomSheetParent
        }

        fun newInstance(
            cashInfo: String,
            isRefillBalanceButtonVisible: Boolean
        ): DialogFragment {
            return BalanceWorkingWithCashBottomSheetFragment().also { fragment ->
                fragment.arguments = Bundle().also { data ->
                    data.putParcelable(
                        "data",
                        BalanceWorkingWithCashBottomSheetData(
                            cashInfo, isRefillBalanceButtonVisible
                        )
                    )
                }
            }
        }
    }
}
