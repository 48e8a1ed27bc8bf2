/*
 * Parcelable choice of where the support screen opens: its main list or the chat.
 */
package uz.uzum.tezkor.courier.support.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed interface SupportDestination : Parcelable {

    @Parcelize
    data object SupportScreen : SupportDestination

    @Parcelize
    data object SupportChat : SupportDestination

}
