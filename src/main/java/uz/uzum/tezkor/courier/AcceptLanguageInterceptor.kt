/*
 * OkHttp interceptor that stamps every outgoing request with an Accept-Language header. The value
 * is the JVM default locale converted by LanguageResolver into the app's language code, and it
 * replaces any Accept-Language value the request already had.
 */
package uz.uzum.tezkor.courier

import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response
import uz.uzum.tezkor.courier.di.application.CourierScope
import uz.uzum.tezkor.courier.domain.LanguageResolver

@CourierScope
class AcceptLanguageInterceptor(
    private val getAcceptLanguageUsecase: LanguageResolver
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.run {
            // The locale is read on each request, so a change of system language applies to the
            // next call without rebuilding the client.
            val locale = Locale.getDefault()
            proceed(
                request()
                    .newBuilder()
                    .header(
                        "Accept-Language",
                        getAcceptLanguageUsecase.toAppLanguageCode(locale)
                    )
                    .build()
            )
        }
}
