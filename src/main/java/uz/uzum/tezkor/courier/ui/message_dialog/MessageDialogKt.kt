/*
 * Shows a MessageDialogFragment and routes its result back to the caller's callbacks. show derives
 * the request key from the tag and builds the DialogData. It registers a listener under that key
 * in the activity-scoped view model before showing the dialog. handleResult maps each DialogResult
 * to the description's primary or secondary onClick, or to the config's onCancel.
 */
package uz.uzum.tezkor.courier.ui.message_dialog

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.courier.messagedialog.MessageDialogDescription
import app.courier.messagedialog.MessageDialogRequestKey
import app.courier.messagedialog.obtainViewModel

public fun FragmentActivity.showFromActivity(
  dialogDescription: MessageDialogDescription,
  cancellationConfig: CancellationConfig,
  tag: String,
) {
  show(
    activity = this,
    dialogDescription = dialogDescription,
    cancellationConfig = cancellationConfig,
    fragmentManager = supportFragmentManager,
    tag = tag,
  )
}

public fun show(
  activity: FragmentActivity,
  dialogDescription: MessageDialogDescription,
  cancellationConfig: CancellationConfig,
  fragmentManager: FragmentManager,
  tag: String,
) {
  val requestKey = MessageDialogRequestKey(tag)
  val dialogData = DialogData.create(
    dialogDescription = dialogDescription,
    cancellationConfig = cancellationConfig,
    requestKey = requestKey,
  )
  val messageDialog = MessageDialogFragment.newInstance(dialogData)
  // The listener captures the original description and config, so it still holds the click
  // handlers and onCancel that DialogData drops.
  obtainViewModel(activity).registerListener(
    requestKey = requestKey.stringValue,
  ) { result ->
    handleResult(dialogDescription, cancellationConfig, result)
  }
  messageDialog.show(fragmentManager, tag)
}

private fun handleResult(
  dialogDescription: MessageDialogDescription,
  cancellationConfig: CancellationConfig,
  dialogResult: DialogResult,
) {
  when (dialogResult) {
    is DialogResult.PrimaryButtonClicked -> {
      dialogDescription.primaryButton.onClick()
    }
    is DialogResult.SecondaryButtonClicked -> {
      // A missing secondary button makes this a no-op.
      dialogDescription.secondaryButton?.onClick?.invoke()
    }
    is DialogResult.DialogCancelled -> {
      (cancellationConfig as CancellationConfig.Cancellable).onCancel()
    }
  }
}
