/*
 * Holds page and params payloads that Gson writes under those JSON names.
 */
package uz.uzum.tezkor.courier

import com.google.gson.annotations.SerializedName

internal data class ScreenEvent(
    @SerializedName("page")
    val pageData: Any?,
    @SerializedName("params")
    val params: Any?
)
