/*
 * OkHttp interceptor that gives each outgoing request a User-Agent header from UserAgentProvider
 * and then passes it down the chain.
 */
package uz.uzum.tezkor.courier

import okhttp3.Interceptor
import okhttp3.Response
import uz.uzum.tezkor.courier.di.application.CourierScope
import uz.uzum.tezkor.courier.domain.UserAgentProvider

@CourierScope
class UserAgentInterceptor(
    private val getUserAgentUsecase: UserAgentProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any existing User-Agent value rather than adding a second one.
        return chain.proceed(
            chain.request().newBuilder()
                .header("User-Agent", getUserAgentUsecase.getUserAgent())
                .build()
        )
    }
}
