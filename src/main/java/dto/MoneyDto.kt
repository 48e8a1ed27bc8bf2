package dto

import com.google.gson.annotations.SerializedName
import money.CurrencyCode
import money.MoneyAmount
import validation.NonNull

/**
 * SerializedName fixes the JSON keys, so renaming properties keeps the wire format.
 */
data class MoneyDto(
    @SerializedName("currency") @NonNull val currency: CurrencyCode,
    @SerializedName("value") val value: MoneyAmount,
)
