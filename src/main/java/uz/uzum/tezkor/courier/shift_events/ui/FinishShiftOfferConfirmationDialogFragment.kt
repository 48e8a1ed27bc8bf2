/*
 * Shows a non-cancelable confirmation sheet whose only input, whether the courier has active
 * orders, travels as a parcelable under "dialog_data" in the arguments bundle and is read back
 * lazily. Confirm calls onDismissed on the hosting ShiftOfferDialogCallback and then closes the
 * sheet. Cancel only closes it, so the host is not told.
 */
package uz.uzum.tezkor.courier.shift_events.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import kotlin.reflect.KClass
import app.shift.offer.R
import qa.FinishShiftOfferConfirmationBinding
import uz.uzum.tezkor.courier.common.BaseDialogFragment
import uz.uzum.tezkor.courier.common.BottomSheetViewModel
import uz.uzum.tezkor.courier.shift_events.presentation.FinishShiftOfferConfirmationDialogData
import uz.uzum.tezkor.uikit.view.PrimaryButton2

class FinishShiftOfferConfirmationDialogFragment :
    BaseDialogFragment<BottomSheetViewModel, FinishShiftOfferConfirmationBinding>() {
    /**
     * Resolved lazily on its first use, inside the confirm click. The cast throws
     * ClassCastException if neither the parent fragment nor the activity implements
     * ShiftOfferDialogCallback.
     */
    private val parent: ShiftOfferDialogCallback by lazy { resolveParent(this) }
    private val dialogData: FinishShiftOfferConfirmationDialogData
        by lazy { resolveDialogData(this) }

    companion object {
        // The parent fragment, or the activity when there is none, receives the confirmation.
        private fun resolveParent(fragment: FinishShiftOfferConfirmationDialogFragment): ShiftOfferDialogCallback {
            return (fragment.parentFragment ?: fragment.requireActivity()) as ShiftOfferDialogCallback
        }

        private fun resolveDialogData(fragment: FinishShiftOfferConfirmationDialogFragment): FinishShiftOfferConfirmationDialogData {
            // The !! throws if the arguments lack this entry, so instances must be created through
            // show rather than the bare constructor.
            return BundleCompat.getParcelable(fragment.requireArguments(), "dialog_data", FinishShiftOfferConfirmationDialogData::class.java)!!
        }

        /**
         * FinishShiftOfferDialogFragment calls this with its childFragmentManager, which makes it
         * the parentFragment that resolveParent finds.
         */
        fun show(hasActiveOrder: Boolean, fragmentManager: FragmentManager, from: ShiftOfferDialogCallback, tag: String) {
            FinishShiftOfferConfirmationDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("dialog_data", FinishShiftOfferConfirmationDialogData(hasActiveOrder))
                }
            }.show(fragmentManager, tag)
        }
    }

    override fun isDialogCancelable(): Boolean {
        return false
    }

    override fun initViews() {
    }

    override fun getViewModelClass(): KClass<BottomSheetViewModel> = BottomSheetViewModel::class

    override fun createViewModel(): BottomSheetViewModel {
        return BottomSheetViewModel()
    }

    override fun createBinding(inflater: LayoutInflater, parentView: ViewGroup?): FinishShiftOfferConfirmationBinding {
        return FinishShiftOfferConfirmationBinding.inflate(inflater, parentView, false)
    }

    override fun onBindingCreated(binding: FinishShiftOfferConfirmationBinding, savedInstanceState: Bundle?) {
        with(binding) {
            // When hacActiveOrders is false, both the disclaimer and its separator are hidden. The
            // separator copies the disclaimer's visibility so the two always match.
            activeOrdersDisclaimer.isVisible = dialogData.hacActiveOrders
            aboveActiveOrdersDisclaimerSeparator.isVisible = activeOrdersDisclaimer.isVisible
            confirmButton.setContent(PrimaryButton2.ButtonContent.Text(getString(R.string.confirm)))
            // The host is called before dismiss because this first access resolves the lazy parent
            // through parentFragment or requireActivity, which needs the fragment still attached.
            confirmButton.setOnClickListener {
                parent.onDismissed()
                dismiss()
            }
            cancelButton.text = getString(R.string.cancel)
            cancelButton.setOnClickListener {
                dismiss()
            }
        }
    }
}
