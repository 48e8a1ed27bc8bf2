/*
 * A confirmation dialog for cancelling a shift, built from a parcelable argument and reporting
 * back to a host that implements ShiftScheduleDialogHost. show() must be used to create it,
 * because it stores the dialog data in the arguments, and dialogData reads them lazily. The
 * primary button's state follows the host's dialogFlow: a true value shows the confirm label, and
 * a false value shows loading. Pressing confirm passes the same dialog data back to the host
 * through showDialog, and the secondary button only dismisses.
 */
package uz.uzum.tezkor.courier.shift_schedule.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentManager
import binding.ButtonFrameBinding
import button.bindState
import uikit.ShiftUiState
import resources.ShiftScheduleResources
import uz.uzum.tezkor.courier.common.BaseDialogFragment
import uz.uzum.tezkor.courier.common.BottomSheetViewModel
import uz.uzum.tezkor.courier.shift_schedule.presentation.ShiftCancellationConfirmationDialogData

class ShiftCancellationConfirmationDialogFragment : BaseDialogFragment<BottomSheetViewModel, ButtonFrameBinding>() {
    /**
     * The `!!` throws if the arguments lack DIALOG_DATA, so this only works when the fragment was
     * created through show().
     */
    private val dialogData: ShiftCancellationConfirmationDialogData by lazy {
        BundleCompat.getParcelable(
            requireArguments(),
            DIALOG_DATA,
            ShiftCancellationConfirmationDialogData::class.java,
        )!!
    }

    // The parent fragment hosts the dialog if there is one, otherwise the activity does
    private val parent: ShiftScheduleDialogHost by lazy {
        (parentFragment ?: requireActivity()) as ShiftScheduleDialogHost
    }

    override fun isDialogCancelable(): Boolean = false

    override fun getViewModelClass() = BottomSheetViewModel::class

    override fun createViewModel(): BottomSheetViewModel {
        return BottomSheetViewModel()
    }

    override fun createBinding(inflater: LayoutInflater, parentView: ViewGroup?) =
        ButtonFrameBinding.inflate(inflater, parentView, false)

    override fun onBindingCreated(binding: ButtonFrameBinding, savedInstanceState: Bundle?) {
        with(binding) {
            subtitleText.setText(getString(ShiftScheduleResources.ShiftScreenState.cancel_shift_confirmation_subtitle))
            titleText.setText(getString(ShiftScheduleResources.ShiftScreenState.cancel_shift_confirmation_title))

            // Only non-flexible shifts get the primary style. Flexible shifts keep the button's
            // default look.
            if (!dialogData.isFlexibleShift) {
                primaryButton.applyPrimaryStyle()
            }

            secondaryButton.setText(getString(ShiftScheduleResources.ShiftScreenState.cancel_shift_dismiss))
            secondaryButton.setOnClickListener { dismiss() }
        }
    }

    override fun initViews() {
        // The button is rebound on each emission. For example, true gives Default with the confirm
        // text and a click handler, and false gives Loading.
        observe(parent.dialogFlow) { isEnabled ->
            val state = if (isEnabled) {
                ShiftUiState.Default(getString(ShiftScheduleResources.Strings.confirmButtonText))
            } else {
                ShiftUiState.Loading
            }
            getBinding().primaryButton.bindState(state) { confirmCancellation() }
        }
    }

    /**
     * Hands the unchanged dialog data back to the host. What happens next is left to the host's
     * showDialog.
     */
    private fun confirmCancellation() {
        parent.showDialog(dialogData)
    }

    companion object {
        private const val DIALOG_DATA = "dialog_data"

        /**
         * Puts the dialog data in a fresh Bundle under DIALOG_DATA before showing, which the lazy
         * dialogData depends on.
         */
        fun show(dialogData: ShiftCancellationConfirmationDialogData, fragmentManager: FragmentManager, tag: String) {
            ShiftCancellationConfirmationDialogFragment()
                .apply {
                    arguments = Bundle().apply { putParcelable(DIALOG_DATA, dialogData) }
                }
                .show(fragmentManager, tag)
        }
    }
}
