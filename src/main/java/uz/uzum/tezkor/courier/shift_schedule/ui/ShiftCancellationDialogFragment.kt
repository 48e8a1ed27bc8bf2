/*
 * Builds a confirmation dialog for cancelling a shift, from a parcel stored in the fragment
 * arguments. newInstance stores the parcel, and onCreateDialog reads it lazily. It then picks
 * texts, colors and visibility from two inputs: whether the shift is flexible and the cancellation
 * type. The confirm button hands the same parcel back to the parent fragment, and the cancel
 * button only dismisses. onCreateView then resizes the window and clears its background, and
 * onDismiss cancels the coroutine scope.
 */
package uz.uzum.tezkor.courier.shift_schedule.ui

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
import androidx.fragment.app.DialogFragment
import binding.DetailsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import app.geo.HtmlMarkup
import resources.ShiftScheduleResources
import text.fromColoredMarkup
import uz.uzum.tezkor.courier.shift_schedule.presentation.CancellationDialogParcel
import uz.uzum.tezkor.courier.shift_schedule.presentation.ShiftPresentation
import uz.uzum.tezkor.courier.shift_ui.ShiftType
import uz.uzum.tezkor.uikit.view.PrimaryButton2

internal class ShiftCancellationDialogFragment : DialogFragment() {

    companion object {
        /**
         * Use this factory to create the dialog: the key written here must match the one read by
         * dialogData, or that read fails.
         */
        fun newInstance(dialogData: CancellationDialogParcel): DialogFragment {
            return ShiftCancellationDialogFragment().apply {
                arguments = Bundle().also { bundle ->
                    bundle.putParcelable("dialog_data", dialogData)
                }
            }
        }
    }

    /**
     * The !! throws if the fragment was created without newInstance. Being lazy, the read happens
     * on first use in onCreateDialog, after the arguments are attached.
     */
    private val dialogData: CancellationDialogParcel by lazy { requireArguments().getParcelable<CancellationDialogParcel>("dialog_data")!! }
    /**
     * This flag drives most branches below: footer text, title, body, divider and button style.
     */
    private val flexible: Boolean by lazy { dialogData.cancellationInfo.shiftType == ShiftType.FLEXIBLE }
    /**
     * The scope runs on the main thread and lives until onDismiss cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * The host must be a parent fragment that implements ShiftCancellationDialogListener, or the
     * first confirm click throws ClassCastException. Being lazy, the cast runs only on that click.
     */
    private val parent: ShiftCancellationDialogListener by lazy { parentFragment as ShiftCancellationDialogListener }

    /**
     * The whole view is built here, not in onCreateView. The no-title feature must be requested
     * before setContentView.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DetailsBinding.inflate(layoutInflater, null, false)
        // Fills the format with the shift start date, formatted by ShiftDateFormatter, followed by
        // the time range string.
        binding.valueText.text = requireContext().getString(
            ShiftScheduleResources.Strings.titleFormat,
            ShiftDateFormatter.formatDate(requireContext(), dialogData.cancellationInfo.shiftStartAt.toLocalDate()),
            dialogData.cancellationInfo.shiftTimeRange,
        )
        binding.labelText.text = dialogData.cancellationInfo.startingPoint
        // For flexible shifts only isCancelNoFine matters. For other shifts the type decides.
        // CANCEL_WITH_FINE and LAST_CANCEL_NO_FINE_THIS_MONTH share the fine plural but still
        // count hoursPriorToShiftStartWhenNoFine. For example, with 2 hours the count picks the
        // plural form, and String.format then puts 2 into it.
        binding.footerText.text = if (flexible) {
            if (dialogData.cancellationInfo.isCancelNoFine) {
                getString(ShiftScheduleResources.Strings.flexibleNoFineHint)
            } else {
                getString(ShiftScheduleResources.Strings.flexibleFineHint)
            }
        } else {
            when (dialogData.cancellationInfo.type) {
                ShiftPresentation.CancellationInfo.CancellationDialog.Type.CANCEL_NO_FINE -> String.format(
                    resources.getQuantityString(
                        ShiftScheduleResources.Plurals.noFineHoursPlural,
                        dialogData.cancellationInfo.hoursPriorToShiftStartWhenNoFine
                    ),
                    dialogData.cancellationInfo.hoursPriorToShiftStartWhenNoFine
                )

                ShiftPresentation.CancellationInfo.CancellationDialog.Type.CANCEL_WITH_FINE,
                ShiftPresentation.CancellationInfo.CancellationDialog.Type.LAST_CANCEL_NO_FINE_THIS_MONTH -> String.format(
                    resources.getQuantityString(
                        ShiftScheduleResources.Plurals.fineHoursPlural,
                        dialogData.cancellationInfo.hoursPriorToShiftStartWhenNoFine
                    ),
                    dialogData.cancellationInfo.hoursPriorToShiftStartWhenNoFine
                )
            }
        }
        // The footer colors follow isCancelNoFine alone, whatever the shift type or cancellation
        // type. This gives badge colors for a free cancellation and plain colors otherwise.
        if (dialogData.cancellationInfo.isCancelNoFine) {
            binding.footerText.setTextColor(requireContext().getColor(ShiftScheduleResources.Colors.badgeTextColor))
            binding.footerText.backgroundTintList = ColorStateList.valueOf(
                requireContext().getColor(ShiftScheduleResources.Colors.badgeBackgroundColor)
            )
        } else {
            binding.footerText.setTextColor(requireContext().getColor(ShiftScheduleResources.Colors.plainTextColor))
            binding.footerText.backgroundTintList = ColorStateList.valueOf(
                requireContext().getColor(ShiftScheduleResources.Colors.plainBackgroundColor)
            )
        }
        // The title is null for flexible shifts and for CANCEL_WITH_FINE. A null title hides
        // titleText further down.
        val dialogDataTitle: String? = if (flexible) null else when (dialogData.cancellationInfo.type) {
            ShiftPresentation.CancellationInfo.CancellationDialog.Type.CANCEL_NO_FINE -> {
                HtmlMarkup.normalize(
                    String.format(
                        resources.getQuantityString(
                            ShiftScheduleResources.Plurals.noFineHoursBody,
                            dialogData.cancellationInfo.hoursPriorToShiftStartWhenNoFine
                        ),
                        dialogData.cancellationInfo.hoursPriorToShiftStartWhenNoFine
                    )
                )
            }

            ShiftPresentation.CancellationInfo.CancellationDialog.Type.CANCEL_WITH_FINE -> null
            ShiftPresentation.CancellationInfo.CancellationDialog.Type.LAST_CANCEL_NO_FINE_THIS_MONTH -> {
                HtmlMarkup.normalize(getString(ShiftScheduleResources.Strings.lastCancelBody))
            }
        }
        // The body is always wrapped in bold markup. Only a non-flexible CANCEL_WITH_FINE shows
        // money: cancellationFine goes into fineAmountFormat, and that result goes into
        // fineBodyFormat.
        val dialogDataBody: String = if (flexible) {
            HtmlMarkup.normalize("<b>${getString(ShiftScheduleResources.Strings.noFineBody)}</b>")
        } else when (dialogData.cancellationInfo.type) {
            ShiftPresentation.CancellationInfo.CancellationDialog.Type.CANCEL_NO_FINE,
            ShiftPresentation.CancellationInfo.CancellationDialog.Type.LAST_CANCEL_NO_FINE_THIS_MONTH -> {
                HtmlMarkup.normalize("<b>${getString(ShiftScheduleResources.Strings.noFineBody)}</b>")
            }

            ShiftPresentation.CancellationInfo.CancellationDialog.Type.CANCEL_WITH_FINE -> {
                HtmlMarkup.normalize(
                    "<b>${
                        getString(
                            ShiftScheduleResources.Strings.fineBodyFormat,
                            getString(
                                ShiftScheduleResources.Strings.fineAmountFormat,
                                dialogData.cancellationInfo.cancellationFine
                            )
                        )
                    }</b>"
                )
            }
        }
        // GONE, not INVISIBLE, so a missing title leaves no empty space above the subtitle.
        if (dialogDataTitle == null) {
            binding.titleText.visibility = View.GONE
        } else {
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = requireContext().fromColoredMarkup(dialogDataTitle)
        }
        binding.subtitleText.text = requireContext().fromColoredMarkup(dialogDataBody)
        // The divider and the primary button style below appear only for non-flexible shifts.
        // Flexible shifts keep the button's default look.
        binding.divider.visibility = if (!flexible) View.VISIBLE else View.GONE

        if (!flexible) {
            binding.primaryButton.applyPrimaryStyle()
        }
        binding.primaryButton.setContent(
            PrimaryButton2.ButtonContent.Text(getString(ShiftScheduleResources.Strings.confirmButtonText))
        )

        // The click passes the unchanged parcel back, leaving the actual cancellation to the
        // parent. The first click also triggers the lazy cast to the listener.
        binding.primaryButton.setOnClickListener { parent.showCancellationDialog(dialogData) }

        binding.secondaryButton.setText(getString(ShiftScheduleResources.Strings.cancelButtonText))
        // dismiss leads to onDismiss, which cancels the scope.
        binding.secondaryButton.setOnClickListener { dismiss() }
        dialog.setContentView(binding.root)
        return dialog
    }

    /**
     * onCreateDialog has already run by this point, so the dialog exists. The window changes are
     * applied after super returns, and the window is stretched to full width with height fitted to
     * the content.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The scope is cancelled before the framework finishes dismissal. After this the scope
        // cannot start new coroutines, so a reused instance would need a new scope.
        scope.cancel()
        super.onDismiss(dialog)
    }
}
