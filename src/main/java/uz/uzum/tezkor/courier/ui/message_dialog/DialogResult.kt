package uz.uzum.tezkor.courier.ui.message_dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so handleResult must handle all three outcomes. Parcelable, so a result can go into a
 * Bundle.
 */
@Parcelize
sealed interface DialogResult : Parcelable {
  /**
   * The result if the primary button was clicked.
   */
  @Parcelize
  data object PrimaryButtonClicked : DialogResult

  /**
   * The result if the secondary button was clicked.
   */
  @Parcelize
  data object SecondaryButtonClicked : DialogResult

  /**
   * The result if the dialog was cancelled.
   */
  @Parcelize
  data object DialogCancelled : DialogResult
}
