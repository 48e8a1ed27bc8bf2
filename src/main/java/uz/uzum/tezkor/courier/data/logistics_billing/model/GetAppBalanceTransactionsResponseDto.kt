/*
 * Pairs the current balance with a list of balance transactions; total arrives as its own Long
 * field and is not computed from the size of items.
 */
package uz.uzum.tezkor.courier.data.logistics_billing.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Model class representing response for App Balance transactions
 */
data class GetAppBalanceTransactionsResponseDto (
        @SerializedName("balance")
                                      val balance: AppBalanceDto,

        @SerializedName("items")
                                      val items: List<AppBalanceTransactionDto>,

        @SerializedName("total")
                                      val total: Long
) : Serializable {
        /**
         * Uses the same fixed serialization version as the other DTOs here.
         */
        companion object {
                private const val serialVersionUID: Long = 123
        }
}
