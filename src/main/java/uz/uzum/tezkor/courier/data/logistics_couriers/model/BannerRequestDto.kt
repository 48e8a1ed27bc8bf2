/*
 * Request naming the banner place; Gson emits each place's annotation string, not its constant
 * name.
 */
package uz.uzum.tezkor.courier.data.logistics_couriers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BannerRequestDto(

    @SerializedName("bannerPlace")
    val bannerPlace: BannerPlace,

    ) : Serializable {

    /**
    * В каком месте мы хотим получить баннер
    * Values: SHIFT_ACTIVATION, ACTIVE_SHIFT_NO_ORDERS
    */
    enum class BannerPlace(val value: String){
        /**
         * The wire string differs from the constant name, and value must stay equal to the
         * annotation.
         */
        @SerializedName("LannoZa")
        SHIFT_ACTIVATION("LannoZa"),

        @SerializedName("ActiveShiftNoOrders")
        ACTIVE_SHIFT_NO_ORDERS("ActiveShiftNoOrders"),
    }

    companion object {
        private const val serialVersionUID: Long = 123
    }
}
