package uz.uzum.tezkor.common.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a [MessageDialogFragment] shows; kept in the fragment's arguments, so it survives
 * recreation. [tag] is handed back to the listener.
 */
@Parcelize
data class MessageDialogState(
    val title: String,
    val message: CharSequence,
    val positiveText: String,
    val negativeText: String,
    val isInProgress: Boolean,
    val isCancelable: Boolean,
    val isDestructive: Boolean,
    val tag: String,
) : Parcelable
