package app.courier.messagedialog

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * @property stringValue result delivery key
 */
@JvmInline
@Parcelize
value class MessageDialogRequestKey(val stringValue: String) : Parcelable
