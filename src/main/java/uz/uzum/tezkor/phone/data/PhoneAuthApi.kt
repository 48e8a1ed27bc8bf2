/*
 * Retrofit endpoint that asks the auth server to authorize a username. It sends the client id,
 * realm and username as query parameters.
 */
package uz.uzum.tezkor.phone.data

import authresponse.ApiResponses
import retrofit2.http.GET
import retrofit2.http.Query

internal interface PhoneAuthApi {

    @GET("api/v1/auth/authorize")
    suspend fun authorize(
        @Query("client_id") client_id: String,
        @Query("realm") realm: String,
        @Query("username") username: String,
    ): ApiResponses.AuthResponse

}
