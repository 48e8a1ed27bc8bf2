/*
 * Gson maps one country entry from remote config JSON onto this model through the code, name, flag
 * and mask keys. Its private fields are reachable only through the getters.
 */
package uz.uzum.tezkor.courier.domain

import com.google.gson.annotations.SerializedName

internal data class CountryRemoteConfigModel(
    @SerializedName("code")
    private var code: String,
    @SerializedName("name")
    private var name: String,
    @SerializedName("flag")
    private var flag: String,
    @SerializedName("mask")
    private var mask: String
) {
    fun getCode(): String = code

    fun getName(): String = name

    fun getFlag(): String = flag

    fun getMask(): String = mask
}
