/*
 * Keeps both tokens in SharedPreferences under two fixed keys; saving and clearing each change
 * both keys in a single edit batch.
 */
package uz.uzum.tezkor.courier.auth.domain

import android.content.SharedPreferences

class SharedPrefsAuthTokenStorage(private val sharedPreferences: SharedPreferences) : AuthTokenStorage {

    override fun saveTokens(accessToken: String, refreshToken: String) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after saveTokens already sees the new tokens.
        sharedPreferences.edit()
            .putString(ACCESS_TOKEN_KEY, accessToken)
            .putString(REFRESH_TOKEN_KEY, refreshToken)
            .apply()
    }

    /**
     * Gives null when no token was saved or after clearTokens.
     */
    override fun getRefreshToken(): String? {
        return sharedPreferences.getString(REFRESH_TOKEN_KEY, null)
    }

    override fun getAccessToken(): String? {
        return sharedPreferences.getString(ACCESS_TOKEN_KEY, null)
    }

    override fun clearTokens() {
        sharedPreferences.edit()
            .remove(ACCESS_TOKEN_KEY)
            .remove(REFRESH_TOKEN_KEY)
            .apply()
    }

    private companion object {
        const val ACCESS_TOKEN_KEY = "access_token"
        const val REFRESH_TOKEN_KEY = "refresh_token"
    }
}
