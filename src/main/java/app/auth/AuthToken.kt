/*
 * Gson fills these fields from the JSON keys named in each annotation, and outside code can read
 * but not assign them.
 */
package app.auth

public class AuthToken {

    /**
     * Reading a lateinit field before Gson has set it throws UninitializedPropertyAccessException.
     */
    @com.google.gson.annotations.SerializedName(value = "access_token")
    public lateinit var accessToken: kotlin.String
        private set

    @com.google.gson.annotations.SerializedName(value = "refresh_token")
    public lateinit var refreshToken: kotlin.String
        private set

    @com.google.gson.annotations.SerializedName(value = "token_type")
    public lateinit var tokenType: kotlin.String
        private set

    @com.google.gson.annotations.SerializedName(value = "expires_in")
    public var expiresIn: kotlin.Long = 0L
        private set
}
