/*
 * One titled detail line of an order, with an HTML value and an optional HTML hint that stays null
 * when "hintHtml" is missing from the JSON.
 */
package uz.uzum.tezkor.courier.data.logistics_billing.model

import com.google.gson.annotations.SerializedName
import dto.HtmlDto
import java.io.Serializable

data class OrderDetailDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("valueHtml")
    val valueHtml: HtmlDto,
    @SerializedName("hintHtml")
    val hintHtml: HtmlDto? = null
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123L
    }
}
