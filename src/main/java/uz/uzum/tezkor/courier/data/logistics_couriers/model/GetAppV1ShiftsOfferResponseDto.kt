/*
 * Wraps a single shift offer that Gson reads from the offer JSON key, in a Java-serializable
 * object.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetAppV1ShiftsOfferResponseDto(

	@field:SerializedName("offer")
	val offer: ShiftsOfferDto
) : Serializable {
	companion object {
		private const val serialVersionUID = 123L
	}
}
