/*
 * Sealed Parcelable root for text values, letting them be stored in Bundles.
 */
package uz.uzum.tezkor.common.text

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import app.annotation.serial.ClassMarker

@ClassMarker
@Immutable
sealed class UiText : Parcelable
