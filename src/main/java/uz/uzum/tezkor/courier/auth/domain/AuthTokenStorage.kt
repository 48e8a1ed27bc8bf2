package uz.uzum.tezkor.courier.auth.domain

/**
 * Each getter returns null when nothing has been saved or after clearTokens.
 */
interface AuthTokenStorage {
    fun saveTokens(accessToken: String, refreshToken: String)
    fun getRefreshToken(): String?
    fun getAccessToken(): String?
    fun clearTokens()
}
