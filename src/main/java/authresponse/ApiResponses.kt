package authresponse

import com.google.gson.annotations.SerializedName

/**
 * The answers of the authorize call: the accepted user, or the error the server names.
 */
sealed interface ApiResponses {
    data class AuthResponse(
        @SerializedName("username")
        val username: String,
        @SerializedName("valid")
        val valid: Boolean,
    ) : ApiResponses

    data class AuthError(
        @SerializedName("name")
        val errorCode: String?,
    ) : ApiResponses
}
