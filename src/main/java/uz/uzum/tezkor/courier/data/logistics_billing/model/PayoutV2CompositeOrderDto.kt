/*
 * Wraps the order behind a payout as a tagged choice. Both singleOrder and multiOrder may be null,
 * so the type tag is what a reader checks to know which one holds the data.
 */
package uz.uzum.tezkor.courier.data.logistics_billing.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PayoutV2CompositeOrderDto(

    @SerializedName(value = "type")
    val type: Type,

    @SerializedName(value = "singleOrder")
    val singleOrder: PayoutV2SingleOrderDto? = null,

    @SerializedName(value = "multiOrder")
    val multiOrder: PayoutV2MultiOrderDto? = null
): Serializable {

    /**
     * Values: SINGLE_ORDER,MULTI_ORDER
     */
    enum class Type(val value: String) {
        /**
         * Gson reads the JSON strings SingleOrder and MultiOrder into these constants.
         */
        @SerializedName(value = "SingleOrder") SINGLE_ORDER("SingleOrder"), @SerializedName(value = "MultiOrder") MULTI_ORDER("MultiOrder");
    }

    companion object {
        private const val serialVersionUID: Long = 123
    }
}
