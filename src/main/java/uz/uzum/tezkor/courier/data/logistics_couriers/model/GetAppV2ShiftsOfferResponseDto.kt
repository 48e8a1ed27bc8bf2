/*
 * Wraps a ShiftsOfferV2Dto that Gson reads from the offer JSON key, in a Java-serializable object.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetAppV2ShiftsOfferResponseDto(

	@field:SerializedName("offer")
	val offer: ShiftsOfferV2Dto
) : Serializable {
	companion object {
		private const val serialVersionUID = 123L
	}
}
