package auth

import app.auth.AuthToken
import retrofit2.http.GET
import retrofit2.http.Query

/** The token refresh: a refresh token gets a new pair of tokens. */
interface AuthService {
    @GET("api/v1/auth/token?grant_type=refresh_token")
    suspend fun refresh(
        @Query("client_id") clientId: String,
        @Query("refresh_token") refresh: String,
    ): AuthToken
}
