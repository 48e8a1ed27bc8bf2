/*
 * Wraps the 400 error for refill conditions, which carries only a required text comment from the
 * server.
 */
package uz.uzum.tezkor.courier.data.logistics_billing.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BalanceInitiateRefillConditions400ErrorDto  (
        @SerializedName("comment")
                                      val comment: String
) : Serializable
{
companion object {
    private const val serialVersionUID: Long = 123
}
}
