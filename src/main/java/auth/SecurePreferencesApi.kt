package auth

/** The private store of the courier's tokens (SharedPrefsAuthTokenStorage). */
interface SecurePreferencesApi {
    fun saveTokens(accessToken: String, refreshToken: String)
    fun getRefreshToken(): String?
    fun getAccessToken(): String?
    fun clearTokens()
}
