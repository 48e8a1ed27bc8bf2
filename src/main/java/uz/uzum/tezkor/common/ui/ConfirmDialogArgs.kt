/*
 * A Parcelable holder for a confirm dialog's texts, flags and tag, so they can travel through a
 * Bundle or saved state.
 */
package uz.uzum.tezkor.common.ui

import android.os.Parcelable
import app.annotation.serial.ClassMarker
import kotlinx.parcelize.Parcelize

@ClassMarker
@Parcelize
class ConfirmDialogArgs(
  val title: String,
  val message: CharSequence,
  val positive: String,
  val negative: String,
  val isInProgress: Boolean,
  val isCancelable: Boolean,
  val isDestructive: Boolean,
  val tag: String
) : Parcelable
