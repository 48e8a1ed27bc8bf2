/*
 * Shows a dialog that describes a chosen shift and lets the courier confirm it or close it.
 * newInstance packs the SelectShiftDialogData into the arguments, and onCreateDialog reads it back
 * to fill the title, the subtitle and a description picked by shift type. The primary button
 * mirrors the states emitted by the parent's events flow, and a click on it hands the same data to
 * parent.submitSelection. That flow is collected in a main-thread scope that onDismiss cancels.
 */
package uz.uzum.tezkor.courier.shift_selection.ui

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.courier.shiftbinding.ActionFooterBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import uz.uzum.tezkor.courier.shift_selection.R
import uz.uzum.tezkor.courier.shift_selection.presentation.SelectShiftDialogData
import uz.uzum.tezkor.courier.shift_ui.ShiftType
import button.bindState
import button.showLoading
import text.fromColoredMarkup

class ShiftSelectionDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(dialogData: SelectShiftDialogData): DialogFragment {
            return ShiftSelectionDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("dialog_data", dialogData)
                }
            }
        }
    }

    /**
     * Read lazily on first use in onCreateDialog, and the !! throws if the arguments hold nothing
     * under that key.
     */
    private val dialogData: SelectShiftDialogData by lazy {
        requireArguments().getParcelable<SelectShiftDialogData>("dialog_data")!!
    }

    private val parent: ShiftSelectionActions by lazy {
        // The dialog must be shown as a child of a fragment implementing
        // ShiftSelectionActions; otherwise this cast throws on first use.
        parentFragment as ShiftSelectionActions
    }

    // Lives until the dialog is dismissed
    private val scope = CoroutineScope(Dispatchers.Main)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = ActionFooterBinding.bind(
            layoutInflater.inflate(R.layout.action_footer, null, false)
        )

        binding.textThree.text = dialogData.title
        binding.textTwo.text = dialogData.subtitle

        // The button is set to loading first, so it stays that way until parent.events emits. Each
        // later state goes to bindState together with the click action that submits this dialog's
        // data.
        binding.primaryButton.showLoading()
        parent.events.onEach { state ->
            binding.primaryButton.bindState(state) {
                parent.submitSelection(dialogData)
            }
        }.launchIn(scope)
        // Because this when is used as an expression, it must cover every ShiftType. Only the
        // high-rate text goes through the colored-markup parser.
        binding.textOne.text = when (dialogData.shiftType) {
            ShiftType.HIGH_RATE -> {
                requireContext().fromColoredMarkup(getString(R.string.shift_selection_high_rate_description))
            }

            ShiftType.FLEXIBLE -> {
                requireContext().getString(R.string.shift_selection_flexible_description)
            }
        }
        binding.actionButton.setText(getString(R.string.shift_selection_dialog_close))
        binding.actionButton.setOnClickListener(::dismissOnClick)

        dialog.setContentView(
            binding.root
        )

        return dialog
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The transparent background replaces the window's default one. The window spans the full
        // width, and its height follows the content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cancelling here stops the collection of parent.events, so no state reaches the button
        // after dismissal.
        scope.cancel()
        super.onDismiss(dialog)
    }
}
