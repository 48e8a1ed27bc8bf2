/*
 * Gson-mapped amount that pairs a currency with a sub-unit value, read from the JSON keys currency
 * and value.
 */
package dto

import com.google.gson.annotations.SerializedName
import money.currency.CurrencyDto
import money.currency.MoneySubUnitDto
import androidx.annotation.NonNull

data class MoneyDto(
    @SerializedName("currency") @NonNull val currency: CurrencyDto,
    @SerializedName("value") val value: MoneySubUnitDto,
)
