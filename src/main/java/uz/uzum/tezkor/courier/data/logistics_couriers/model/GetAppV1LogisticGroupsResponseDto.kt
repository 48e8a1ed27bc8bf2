/*
 * Wraps the logistics group list that Gson reads from one JSON key, in a Java-serializable object.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetAppV1LogisticGroupsResponseDto(

	@field:SerializedName("logisticsGroups")
	val logisticsGroups: List<LogisticGroupsResponseDto>
) : Serializable {
	companion object {
		private const val serialVersionUID = 123L
	}
}
