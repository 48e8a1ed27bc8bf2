/*
 * Narrows the secure preferences contract to token storage by redeclaring its four token
 * operations as abstract overrides.
 */
package uz.uzum.tezkor.courier.auth.domain

import auth.SecurePreferencesApi

interface AuthTokenStorage : SecurePreferencesApi {
    override fun saveTokens(accessToken: String, refreshToken: String)
    override fun getRefreshToken(): String?
    override fun getAccessToken(): String?
    override fun clearTokens()
}
