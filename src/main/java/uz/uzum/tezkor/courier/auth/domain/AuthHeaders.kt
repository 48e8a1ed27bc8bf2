/*
 * Sets the access token, prefixed with "Bearer ", as the OkHttp Authorization header; the refresh
 * token is never sent.
 */
package uz.uzum.tezkor.courier.auth.domain

import okhttp3.Request

fun Request.Builder.addAuthHeader(authTokens: AuthTokens): Request.Builder =
    header(name = "Authorization", value = bearerToken(authTokens))

fun bearerToken(authTokens: AuthTokens): String = "Bearer ${authTokens.accessToken}"
