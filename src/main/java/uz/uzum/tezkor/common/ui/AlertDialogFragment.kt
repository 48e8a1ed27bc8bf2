/*
 * Shows a non-cancelable dialog with two texts and one button that only dismisses it. The
 * companion show puts the three strings into the fragment's argument Bundle, and onCreateDialog
 * reads them back, so they are restored when the system recreates the fragment.
 */
package uz.uzum.tezkor.common.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.ui.binding2.TwoTextButtonBinding
import uz.uzum.tezkor.uikit.view.PrimaryButton2

class AlertDialogFragment: DialogFragment() {

    companion object {

        fun show(manager: FragmentManager, title: String, message: String, button: String) {

            val arguments = Bundle()
            arguments.putString("title_tag", title)
            arguments.putString("message_tag", message)
            arguments.putString("button_tag", button)

            val fragment = AlertDialogFragment()
            fragment.arguments = arguments
            fragment.show(manager, "alert_dialog_fragment")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press and outside taps are ignored; the button is the only way to close the dialog.
        isCancelable = false
        val binding = TwoTextButtonBinding.inflate(layoutInflater, null, false)
        binding.subtitleText.text = arguments?.getString("title_tag", "")
        binding.titleText.text = arguments?.getString("message_tag", "")
        binding.button.applyPrimaryStyle()
        // A missing argument falls back to empty button text.
        binding.button.setContent(PrimaryButton2.ButtonContent.Text(arguments?.getString("button_tag", "") ?: ""))
        binding.button.setOnClickListener {
            dismiss()
        }
        val dialog = AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .create()
        // A transparent window background lets the inflated layout's own background show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }
}
