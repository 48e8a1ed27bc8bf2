/*
 * Describes one labeled row of payout detail: a required title and an HtmlDto value, plus an
 * optional subtitle and HtmlDto hint that both default to null.
 */
package uz.uzum.tezkor.courier.data.logistics_billing.model

import com.google.gson.annotations.SerializedName
import dto.HtmlDto
import java.io.Serializable

data class PayoutV2DetailDto(

    @SerializedName(value = "title")
    val title: String,

    @SerializedName(value = "valueHtml")
    val valueHtml: HtmlDto,

    @SerializedName(value = "subtitle")
    val subtitle: String? = null,

    @SerializedName(value = "hintHtml")
    val hintHtml: HtmlDto? = null
): Serializable {

    companion object {
        private const val serialVersionUID: Long = 123
    }
}
