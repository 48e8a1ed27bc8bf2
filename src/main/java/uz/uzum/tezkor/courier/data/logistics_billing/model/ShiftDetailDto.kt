/*
 * One titled shift detail with an HtmlDto value and an optional HtmlDto hint, read by Gson from
 * JSON; the hint is null when absent.
 */
package uz.uzum.tezkor.courier.data.logistics_billing.model

import com.google.gson.annotations.SerializedName
import dto.HtmlDto
import java.io.Serializable

data class ShiftDetailDto(
    @SerializedName("title") val title: String,
    @SerializedName("valueHtml") val valueHtml: HtmlDto,
    @SerializedName("hintHtml") val hintHtml: HtmlDto? = null,
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
