/*
 * Shows a non-cancelable confirmation sheet for cancelling a shift and hands the confirmed data
 * back to its host. The parcelled dialog data travels through the fragment arguments set in show
 * and is read lazily on first use. After the views are bound, the fragment follows the host's
 * dialogFlow, and each emitted flag rebuilds the confirm button. A click on that button passes the
 * same data to the host's showDialog, while the other button only dismisses.
 */
package uz.uzum.tezkor.courier.shift_selection.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import uz.uzum.tezkor.uikit.view.PrimaryButton2.ButtonContent
import buttonstate.applyButtonState
import app.courier.shiftbinding.ButtonPanelBinding
import uz.uzum.tezkor.courier.common.BaseDialogFragment
import uz.uzum.tezkor.courier.common.BottomSheetViewModel
import uz.uzum.tezkor.courier.shift_selection.R
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftCancellationConfirmationDialogData

class ShiftCancellationConfirmationDialogFragment :
    BaseDialogFragment<BottomSheetViewModel, ButtonPanelBinding>() {

    /**
     * Read on first access, so the arguments must already be set; show sets them before the
     * fragment is shown. Missing data makes the !! throw.
     */
    private val dialogData by lazy { readDialogData() }

    /**
     * Uses the parent fragment when nested, otherwise the host activity. Whichever it is must
     * implement ShiftSelectionDialogContract, or the cast throws.
     */
    private val parent by lazy { requireParent() }

    override fun getViewModelClass() = BottomSheetViewModel::class

    override fun isDialogCancelable() = false

    override fun createViewModel() = BottomSheetViewModel()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        ButtonPanelBinding.inflate(inflater, parent, false)

    override fun onBindingCreated(binding: ButtonPanelBinding, savedInstanceState: Bundle?) {
        binding.subtitleText.text =
            getString(R.string.subtitleText)
        binding.titleText.text = getString(R.string.titleText)

        // Only flexible shifts keep the primary style on the confirm button; every other shift
        // type gets the secondary look.
        if (!dialogData.isFlexibleShift) {
            binding.primaryButton.applySecondaryStyle()
        }
        binding.actionButton.setText(getString(R.string.dismissText))

        binding.actionButton.setOnClickListener {
            onDismissClick()
        }
    }

    override fun initViews() {
        // Each value the host emits replaces the button state, so the button follows the
        // connection flag for as long as the observation lasts.
        observe(parent.dialogFlow) {
            updateCancelButton(it)
        }
    }

    private fun updateCancelButton(isLostConnection: Boolean) {
        // For example, true shows a loader in place of the text, and false restores the confirm
        // label; the same click handler is passed in both cases.
        val state = if (isLostConnection) {
            ButtonContent.Loader
        } else {
            ButtonContent.Text(
                getString(R.string.confirmText)
            )
        }
        applyButtonState(getBinding().primaryButton, state) {
            onCancelConfirmed()
        }
    }

    private fun onCancelConfirmed() {
        parent.showDialog(dialogData)
    }

    private fun requireParent(): ShiftSelectionDialogContract {
        return (parentFragment ?: requireActivity()) as ShiftSelectionDialogContract
    }

    private fun readDialogData(): ShiftCancellationConfirmationDialogData {
        return BundleCompat.getParcelable(
            requireArguments(),
            DATA_KEY,
            ShiftCancellationConfirmationDialogData::class.java
        )!!
    }

    private fun onDismissClick() {
        dismiss()
    }

    companion object {

        /**
         * Attaches the data as arguments before showing, which readDialogData relies on.
         */
        fun show(
            dialogData: ShiftCancellationConfirmationDialogData,
            fragmentManager: FragmentManager,
            tag: String
        ) {

            ShiftCancellationConfirmationDialogFragment().apply {
                arguments = bundleOf(
                    DATA_KEY to dialogData
                )
            }.show(fragmentManager, tag)
        }

        private const val DATA_KEY = "dialog_data"
    }
}
