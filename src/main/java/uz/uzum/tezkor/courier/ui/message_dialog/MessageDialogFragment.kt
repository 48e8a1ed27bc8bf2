/*
 * Renders a DialogData as a title-less dialog with a title, an optional body, a primary button and
 * an optional secondary button. Each user outcome becomes a DialogResult. The result is delivered
 * through the activity-scoped view model under the request key, before the dialog closes. The
 * DialogData comes from the fragment arguments that newInstance writes.
 */
package uz.uzum.tezkor.courier.ui.message_dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import databinding.MessageDialogBinding
import app.courier.messagedialog.obtainViewModel
import uz.uzum.tezkor.uikit.view.PrimaryButton2

class MessageDialogFragment : DialogFragment() {
  /**
   * Read once on first use and cached; it needs the arguments from newInstance, and the non-null
   * assertion in readDialogData throws when they are absent.
   */
  private val dialogDataLazy: DialogData by lazy { readDialogData(this) }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
    Dialog(requireContext()).apply {
      requestWindowFeature(Window.FEATURE_NO_TITLE)

      val binding = MessageDialogBinding.inflate(this@MessageDialogFragment.layoutInflater, null, false)

      binding.title.text = getDialogData().title
      binding.dialogBody.text = getDialogData().body
      // Checked after the text is set, so a null, empty or whitespace-only body, such as "  ",
      // hides the view.
      binding.dialogBody.isVisible = !binding.dialogBody.text.isNullOrBlank()
      binding.primaryButton.setContent(
        content = PrimaryButton2.ButtonContent.Text(getDialogData().primaryButtonText),
      )
      binding.primaryButton.setOnClickListener { onPrimaryButtonClick(it) }
      binding.secondaryButton.isVisible = getDialogData().secondaryButtonText != null
      // Reads the visibility just set, so the text and listener are attached only when a secondary
      // label exists.
      if (binding.secondaryButton.isVisible) {
        binding.secondaryButton.text = getDialogData().secondaryButtonText
        binding.secondaryButton.setOnClickListener { onSecondaryButtonClick(it) }
      }
      // A tap on the root layout counts as a background tap; onBackgroundClick dismisses only
      // cancellable dialogs.
      binding.root.setOnClickListener { onBackgroundClick(it) }

      setContentView(binding.root)
    }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? = super.onCreateView(inflater, container, savedInstanceState).also {
    // Set transparent background and width
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    // Cancellable comes from CancellationConfig, so a NotCancellable dialog ignores back presses
    // and outside touches.
    dialog?.setCancelable(getDialogData().cancellable)
  }

  override fun onCancel(dialog: DialogInterface) {
    // Publishing before super lets the registered listener run the caller's onCancel for back
    // presses and outside touches.
    publishResult(DialogResult.DialogCancelled)
    super.onCancel(dialog)
  }

  private fun onPrimaryButtonClick(view: View) {
    dismissWith(DialogResult.PrimaryButtonClicked)
  }

  private fun onSecondaryButtonClick(view: View) {
    dismissWith(DialogResult.SecondaryButtonClicked)
  }

  private fun onBackgroundClick(view: View) {
    // A not cancellable dialog has no cancel handler
    if (getDialogData().cancellable) {
      dismissWith(DialogResult.DialogCancelled)
    }
  }

  private fun dismissWith(result: DialogResult) {
    // The result goes out first, then the dialog closes, so the listener receives it for every
    // button click.
    publishResult(result)
    super.dismiss()
  }

  private fun getDialogData(): DialogData =
    dialogDataLazy

  private fun publishResult(result: DialogResult) {
    // Uses the same string key that show registered its listener under, so the result reaches that
    // listener.
    obtainViewModel(requireActivity()).deliverResult(
      requestKey = getDialogData().requestKey.stringValue,
      result = result,
    )
  }

  override fun dismiss() {
    super.dismiss()
  }

  companion object {
    fun newInstance(dialogData: DialogData): DialogFragment =
      MessageDialogFragment().apply {
        arguments = Bundle().apply {
          // Stored in the arguments bundle so getDialogData can read it again when the fragment is
          // recreated.
          putParcelable(DIALOG_DATA, dialogData)
        }
      }

    private fun readDialogData(fragment: MessageDialogFragment): DialogData =
      BundleCompat
        .getParcelable(fragment.requireArguments(), DIALOG_DATA, DialogData::class.java)!!

    private const val DIALOG_DATA = "dialog_data"
  }
}
