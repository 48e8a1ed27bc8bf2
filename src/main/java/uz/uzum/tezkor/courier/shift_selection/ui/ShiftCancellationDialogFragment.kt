/*
 * Builds a plain window-level dialog that summarises a shift before cancellation and forwards a
 * confirmation to the parent fragment. The CancellationDialogData read from the arguments drives
 * every view, and whether the shift type is FLEXIBLE decides which texts, sections and button
 * style appear. onCreateDialog fills the DetailRowBinding views, and onCreateView then makes the
 * window transparent and full-width. The confirm button passes the data to the parent's
 * showShiftCancellationDialog, the dismiss button closes the dialog, and onDismiss cancels the
 * coroutine scope. Instances come from newInstance, and the caller is responsible for showing
 * them.
 */
package uz.uzum.tezkor.courier.shift_selection.ui

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.courier.shiftbinding.DetailRowBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import app.geo.HtmlMarkup
import text.fromColoredMarkup
import uz.uzum.tezkor.courier.shift_selection.R
import uz.uzum.tezkor.courier.shift_selection.presentation.CancellationDialogData
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftPresentation.CancellationInfo.CancellationDialog.TimeUntilShiftBanner.Style.NEGATIVE
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftPresentation.CancellationInfo.CancellationDialog.TimeUntilShiftBanner.Style.POSITIVE
import uz.uzum.tezkor.courier.shift_ui.ShiftType
import uz.uzum.tezkor.uikit.view.PrimaryButton2

/**
 * Unlike the confirmation dialog, this one must be shown from a fragment that implements
 * ShiftCancellationDialogListener. An activity host will not do.
 */
class ShiftCancellationDialogFragment : androidx.fragment.app.DialogFragment() {

    private val dialogData by lazy { readDialogData() }

    private val parent by lazy { requireParent() }

    /**
     * Tied to the main thread and cancelled in onDismiss, so its lifetime ends with the dialog.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Computed once from the parcelled shift type, and it gates several views below.
     */
    private val flexible by lazy { computeFlexible() }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val ctx = requireContext()
        return Dialog(ctx).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            val binding = DetailRowBinding.inflate(
                this@ShiftCancellationDialogFragment.layoutInflater,
                null,
                false
            )

            binding.fourthText.text = dialogData.cancellationInfo.shiftTitle
            binding.thirdText.text = dialogData.cancellationInfo.startingPoint

            // Flexible shifts swap the server's banner text for a fixed status string chosen by
            // style, while other shifts show the banner text as given. For example, a flexible
            // shift with a NEGATIVE style shows negativeStatusText.
            binding.fifthText.text = if (flexible) {
                when (dialogData.cancellationInfo.timeUntilShiftBanner.style) {
                    POSITIVE -> {
                        requireContext().getString(R.string.positiveStatusText)
                    }

                    NEGATIVE -> {
                        requireContext().getString(R.string.negativeStatusText)
                    }
                }
            } else {
                dialogData.cancellationInfo.timeUntilShiftBanner.text
            }
            // The colours depend only on the style, never on flexibility, so both branches above
            // share the same colour pair.
            when (dialogData.cancellationInfo.timeUntilShiftBanner.style) {
                POSITIVE -> {
                    binding.fifthText.setTextColor(
                        requireContext().getColor(
                            R.color.positiveTextColor
                        )
                    )
                    binding.fifthText.backgroundTintList = ColorStateList.valueOf(
                        requireContext().getColor(
                            R.color.positiveBackgroundColor
                        )
                    )
                }

                NEGATIVE -> {
                    binding.fifthText.setTextColor(
                        requireContext().getColor(
                            R.color.negativeTextColor
                        )
                    )
                    binding.fifthText.backgroundTintList = ColorStateList.valueOf(
                        requireContext().getColor(
                            R.color.negativeBackgroundColor
                        )
                    )
                }
            }

            val bodyPart1 = dialogData.cancellationInfo.bodyPart1
            // The first body block appears only when it is present and the shift is not flexible;
            // in every other case it is removed from the layout with GONE.
            if (bodyPart1 != null && !flexible) {
                binding.firstText.run {
                    visibility = View.VISIBLE
                    text =
                        requireContext().fromColoredMarkup(bodyPart1.htmlString)
                }
            } else {
                binding.firstText.visibility = View.GONE
            }
            binding.dividerView.visibility = if (!flexible) View.VISIBLE else View.GONE

            // Flexible shifts show a fixed bolded string, built as markup and normalised before
            // colour parsing, in place of the server-supplied second body part.
            binding.secondText.text = if (flexible) {
                requireContext().fromColoredMarkup(
                    HtmlMarkup.normalize(
                        "<b>" + requireContext().getString(R.string.flexibleBodyText) + "</b>"
                    )
                )
            } else {
                requireContext().fromColoredMarkup(dialogData.cancellationInfo.bodyPart2.htmlString)
            }


            if (!flexible) {
                binding.primaryButton.applySecondaryStyle()
            }
            binding.primaryButton.setContent(
                PrimaryButton2.ButtonContent.Text(getString(R.string.confirmText))
            )

            binding.primaryButton.setOnClickListener {
                onConfirmClick()
            }

            binding.actionButton.setText(getString(R.string.dismissText))

            binding.actionButton.setOnClickListener {
                onDismissClick()
            }

            setContentView(binding.root)
        }
    }

    private fun readDialogData(): CancellationDialogData {
        // Throws if the arguments lack the parcel, so instances must be created through
        // newInstance.
        return requireArguments().getParcelable(DATA_KEY)!!
    }

    /**
     * Evaluated lazily on the first confirm click, so the cast failure surfaces only then and not
     * when the dialog opens.
     */
    private fun requireParent() =
        (parentFragment as ShiftCancellationDialogListener)

    private fun computeFlexible(): Boolean {
        return dialogData.cancellationInfo.type == ShiftType.FLEXIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog already exists by this point, so its window can be restyled here: a
        // transparent background and full width, with the height wrapping the content.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return view
    }

    private fun onConfirmClick() {
        // Leaves this dialog open and delegates the next step, with the same data, to the parent
        // fragment.
        parent.showShiftCancellationDialog(dialogData)
    }

    private fun onDismissClick() {
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cancelled before the superclass handles the dismissal, so any work running in the scope
        // stops when the dialog closes by either button.
        scope.cancel()
        super.onDismiss(dialog)
    }

    companion object {

        private const val DATA_KEY = "dialog_data"

        /**
         * Only attaches the arguments; the caller must show the returned fragment as a child of a
         * fragment that implements the listener.
         */
        fun newInstance(dialogData: CancellationDialogData): androidx.fragment.app.DialogFragment {
            return ShiftCancellationDialogFragment().apply {
                arguments = bundleOf(
                    DATA_KEY to dialogData
                )
            }
        }
    }
}
