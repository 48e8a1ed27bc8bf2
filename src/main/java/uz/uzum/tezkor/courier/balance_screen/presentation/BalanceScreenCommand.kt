/*
 * Parcelable set of balance screen commands, with one object that DeeplinkParser returns for
 * initiate_refill.
 */
package uz.uzum.tezkor.courier.balance_screen.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed interface BalanceScreenCommand : Parcelable {
    @Parcelize
    data object InitiateBelsaRia : BalanceScreenCommand
}
