/*
 * Shows a dialog with a title, a message, a positive button and a negative caption, all driven by
 * one MessageDialogState. The companion builds the fragment and stores the state before it is
 * shown; onCreateDialog inflates the binding and calls bindState, which may be called again later
 * to update the visible dialog. Clicks and cancellation are reported with the state's tag to a
 * MessageDialogListener found on the parent fragment, or else on the activity.
 */
package uz.uzum.tezkor.common.ui

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.ui.binding2.ItemDetailBinding
import app.device.FragmentArgumentDelegate
import uz.uzum.tezkor.common.extensions.setTextOrGone
import uz.uzum.tezkor.uikit.view.PrimaryButton2

class MessageDialogFragment : DialogFragment() {

    private var state: MessageDialogState by FragmentArgumentDelegate()
    /**
     * Set in onCreateDialog; requireBinding throws if bindState runs before that.
     */
    private var binding: ItemDetailBinding? = null
    private val requireBinding: ItemDetailBinding get() = requireNotNull(binding)

    companion object {

        /**
         * Создаёт MessageDialog с указанием всех аргументов
         */
        fun create(
            title: String = "",
            message: CharSequence = "",
            positive: String = "",
            negative: String = "",
            isInProgress: Boolean = false,
            isCancelable: Boolean = true,
            isDestructive: Boolean = false,
            tag: String
        ): MessageDialogFragment {
            return createWithState(MessageDialogState(title, message, positive, negative, isInProgress, isCancelable, isDestructive, tag))
        }

        /**
         * Создаёт MessageDialog с указанием всех аргументов через MessageDialogState
         */
        fun createWithState(state: MessageDialogState): MessageDialogFragment {
            val args = state
            val fragment = MessageDialogFragment()
            fragment.state = args
            return fragment
        }
    }

    interface MessageDialogListener {

        fun onPositiveClick(tag: String) {}

        fun onNegativeClick(tag: String) {}

        fun onDismissed(tag: String) {}
    }

    /**
     * The parent fragment takes priority over the activity; the result is null if neither
     * implements the listener.
     */
    private fun findListener(): MessageDialogListener? {
        return parentFragment as? MessageDialogListener ?: activity as? MessageDialogListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = ItemDetailBinding.inflate(layoutInflater, null, false)
        bindState(state)
        val dialog = AlertDialog.Builder(requireContext())
            .setView(requireBinding.root)
            .create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    fun bindState(state: MessageDialogState) {
        this.state = state
        // Re-applied on each bind, so an update can make the dialog cancelable or not.
        isCancelable = state.isCancelable

        val binding = requireBinding

        binding.titleText.setTextOrGone(state.title)

        binding.subtitleText.setTextOrGone(state.message)

        if (state.isDestructive) {
            binding.button.applyPrimaryStyle()
        } else {
            binding.button.applyDefaultStyle()
        }

        // Button cases: in progress shows a loader that ignores taps; a blank positive text hides
        // the button; otherwise it shows the text. For example, isInProgress true with positive
        // "OK" still shows only the loader.
        if (state.isInProgress) {
            binding.button.visibility = View.VISIBLE
            binding.button.isClickable = false
            binding.button.updateContent(PrimaryButton2.ButtonContent.Loader)
        } else if (state.positiveText.isBlank()) {
            binding.button.visibility = View.GONE
        } else {
            binding.button.visibility = View.VISIBLE
            binding.button.isClickable = true
            binding.button.updateContent(PrimaryButton2.ButtonContent.Text(state.positiveText), false)
        }

        binding.captionText.setTextOrGone(state.negativeText)
        // The negative caption reports to the listener, then dismisses the dialog.
        binding.captionText.setOnClickListener {
            findListener()?.onNegativeClick(state.tag)
            dismiss()
        }

        // setOnClickListener makes the view clickable, so it is reset afterwards
        if (binding.button.visibility != View.VISIBLE || !binding.button.isClickable) {
            binding.button.setOnClickListener(null)
            binding.button.isClickable = false
        } else {
            binding.button.setOnClickListener {
                findListener()?.onPositiveClick(state.tag)
                dismiss()
            }
        }
    }

    /**
     * Only a back press or an outside tap lands here; dismiss() from the buttons does not call
     * onCancel, so onDismissed is not reported in that case.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        findListener()?.onDismissed(state.tag)
    }
}
