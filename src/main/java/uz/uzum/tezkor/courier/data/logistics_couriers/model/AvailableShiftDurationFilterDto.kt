package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Фильтр продолжительности смены
 * @param from Нижняя граница продолжительности смены
 * @param to Верхняя граница продолжительности смены
 */
data class AvailableShiftDurationFilterDto(

    @SerializedName("from")
    val from: kotlin.Long,

    @SerializedName("to")
    val to: kotlin.Long,

    ) : Serializable {
    companion object {
        /**
         * A fixed UID keeps stored instances readable after compatible field changes; changing it
         * rejects them.
         */
        private const val serialVersionUID: kotlin.Long = 123
    }
}
