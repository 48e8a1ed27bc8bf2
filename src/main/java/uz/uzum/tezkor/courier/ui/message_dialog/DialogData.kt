/*
 * Holds the parcelable content one message dialog shows, built from a MessageDialogDescription, a
 * CancellationConfig and a request key. The private constructor leaves create as the only way to
 * build one. The fragment reads it back from its arguments bundle.
 */
package uz.uzum.tezkor.courier.ui.message_dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.courier.messagedialog.MessageDialogDescription
import app.courier.messagedialog.MessageDialogRequestKey

@Parcelize
public class DialogData private constructor(
  public val title: String,
  public val body: CharSequence?,
  public val primaryButtonText: String,
  public val secondaryButtonText: String?,
  public val cancellable: Boolean,
  public val requestKey: MessageDialogRequestKey,
) : Parcelable {

  public companion object {
    /**
     * Only a Boolean is kept from the config, so onCancel never enters the bundle. Button texts
     * are copied without their click handlers. A missing secondary button leaves
     * secondaryButtonText null.
     */
    public fun create(
      dialogDescription: MessageDialogDescription,
      cancellationConfig: CancellationConfig,
      requestKey: MessageDialogRequestKey,
    ): DialogData =
      DialogData(
        title = dialogDescription.title,
        body = dialogDescription.body,
        primaryButtonText = dialogDescription.primaryButton.text,
        secondaryButtonText = dialogDescription.secondaryButton?.text,
        cancellable = when (cancellationConfig) {
          is CancellationConfig.Cancellable -> true
          is CancellationConfig.NotCancellable -> false
        },
        requestKey = requestKey,
      )
  }
}
