/*
 * Holds the tip item list that Gson reads from the tipItem JSON key; Java-serializable.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetAppV1TipsResponseDto(

	@field:SerializedName("tipItem")
	val tipItem: List<TipItemDto>
) : Serializable {
	companion object {
		private const val serialVersionUID = 123L
	}
}
