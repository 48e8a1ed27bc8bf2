/*
 * Describes one ladder step by pairing an order count with a money amount, both declared non-null
 * and read by Gson from the same-named JSON keys.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import dto.MoneyDto
import java.io.Serializable

data class LadderAppStepDto(
    @SerializedName("orderCount")
    val orderCount: Long,
    @SerializedName("amount")
    val amount: MoneyDto,
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 123L
    }
}
