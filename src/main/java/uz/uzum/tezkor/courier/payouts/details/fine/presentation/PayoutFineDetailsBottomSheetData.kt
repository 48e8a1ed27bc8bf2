/*
 * Carries the fine payout id as a Parcelable argument for the fine details sheet.
 */
package uz.uzum.tezkor.courier.payouts.details.fine.presentation

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import app.payout.FinePayoutId

@Parcelize
data class PayoutFineDetailsBottomSheetData(
    val finePayoutId: FinePayoutId,
) : Parcelable
