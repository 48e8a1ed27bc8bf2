package uz.uzum.tezkor.common.text

import android.os.Parcelable
import androidx.compose.runtime.o0_2
import app.annotation.serial.ClassMarker

/**
 * Sealed: every subtype lives in this package and module, and each must be Parcelable.
 */
@ClassMarker
@o0_2
sealed class UiText : Parcelable
