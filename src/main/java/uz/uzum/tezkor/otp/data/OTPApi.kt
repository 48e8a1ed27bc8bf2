/*
 * Declares the Retrofit endpoints for phone sign-in: one GET starts authorization for a username,
 * and a second exchanges the received code for an AuthToken.
 */
package uz.uzum.tezkor.otp.data

import app.auth.AuthToken
import retrofit2.http.GET
import retrofit2.http.Query

internal interface OTPApi {
    /**
     * This endpoint returns no body, so success shows only as the absence of an exception.
     */
    @GET("api/v1/auth/authorize")
    suspend fun authorize(
        @Query("client_id") clientId: String,
        @Query("realm") realm: String,
        @Query("username") username: String,
    )

    @GET("api/v1/auth/token")
    suspend fun requestToken(
        @Query("client_id") clientId: String,
        @Query("grant_type") grantType: String,
        @Query("realm") realm: String,
        @Query("code") code: String,
        @Query("username") username: String,
    ): AuthToken
}
