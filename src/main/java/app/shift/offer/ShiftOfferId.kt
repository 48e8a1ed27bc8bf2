/*
 * Inline string wrapper made Parcelable through the generated Parcelize implementation.
 */
package app.shift.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class ShiftOfferId(val stringValue: String) : Parcelable
