/*
 * Maps a JSON content response (its place, a visited flag and an item list) to a Java-serializable
 * object.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetAppV1ContentResponseDto(

	@field:SerializedName("contentPlace")
	val contentPlace: ContentPlaceDto,

	@field:SerializedName("has_visited")
	val hasVisited: Boolean,

	@field:SerializedName("contentItems")
	val contentItems: List<ContentItemDto>
) : Serializable {
	companion object {
		private const val serialVersionUID = 123L
	}
}
