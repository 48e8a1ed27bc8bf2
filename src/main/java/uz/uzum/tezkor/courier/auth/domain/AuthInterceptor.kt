/*
 * Attaches the stored tokens to every outgoing OkHttp request, reading them from
 * AuthRepositoryImpl on each call so a login or logout applies to the next request.
 */
package uz.uzum.tezkor.courier.auth.domain

import auth.AuthRequestInterceptor
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor constructor(
    private val authRepository: AuthRepositoryImpl
) : AuthRequestInterceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val actualTokens = authRepository.getTokens()
        val request = chain.request()
        // Without a stored token pair, the request goes out unchanged.
        val authorizedRequest = if (actualTokens != null) {
            request.newBuilder().addAuthHeader(actualTokens).build()
        } else request

        return chain.proceed(authorizedRequest)
    }

}
