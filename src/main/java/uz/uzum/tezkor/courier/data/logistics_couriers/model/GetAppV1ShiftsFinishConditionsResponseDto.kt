/*
 * Carries two server flags, parsed by Gson from JSON, telling whether planned and flexible shifts
 * may be finished.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetAppV1ShiftsFinishConditionsResponseDto(

	@field:SerializedName("canFinishPlanned")
	val canFinishPlanned: Boolean,

	@field:SerializedName("canFinishFlexible")
	val canFinishFlexible: Boolean
) : Serializable {
	companion object {
		private const val serialVersionUID = 123L
	}
}
