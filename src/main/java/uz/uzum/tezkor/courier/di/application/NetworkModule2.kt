/*
 * Builds the networking graph: a base URL picked from debug settings or production, a Gson
 * converter, Datadog tracing pieces, OkHttp clients, Retrofit instances and the API proxies
 * created from them. Data flows from NetworkTimeoutProvider and DebugFeatureFlags into each
 * client, from the client, converter and base URL into Retrofit, and from Retrofit into each API.
 * The two client providers differ only in the auth interceptor and authenticator. One traced-host
 * map feeds both Datadog interceptors, so a host added to it is traced by both.
 */
package uz.uzum.tezkor.courier.di.application

import app.courier.api.CourierOrdersApi
import app.courier.payment.LogisticsBillingApi
import tracing.TracedHosts
import app.network.translate.TranslateApi
import auth.AuthAuthenticator
import auth.AuthRequestInterceptor
import com.datadog.android.DatadogEventListener
import com.datadog.android.DatadogInterceptor
import com.datadog.android.tracing.TracingHeaderType
import com.datadog.android.tracing.TracingInterceptor
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import debug.BaseUrlSource
import debug.DebugFeatureFlags
import debug.DebugSetting
import debug.DebugSettingsRepository
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import logistics.LogisticsPhotoApi
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import service.CourierServiceApi
import uz.uzum.tezkor.courier.AcceptLanguageInterceptor
import uz.uzum.tezkor.courier.RequestIdInterceptor
import uz.uzum.tezkor.courier.UserAgentInterceptor
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.domain.BaseUrlProvider
import uz.uzum.tezkor.courier.domain.NetworkTimeoutProvider
import uz.uzum.tezkor.courier.network.createRetrofit

@Module
class NetworkModule2 {
    @Provides
    fun bindBackendConfig(impl: BaseUrlProvider): BaseUrlSource {
        return impl
    }

    // A base URL chosen in the debug settings takes precedence over the production one.
    @Provides
    fun provideBaseUrl(
        baseUrlProduction: String,
        baseUrlDebugSetting: DebugSetting.BaseUrlDebugSetting,
        debugSettingsRepository: DebugSettingsRepository,
    ): String {
        // An unset setting gives null and falls back to production, while a stored value of
        // another DebugSetting type fails the cast with ClassCastException. Example: a stored dev
        // Value returns its url, and an empty store returns baseUrlProduction.
        val value = debugSettingsRepository.get(baseUrlDebugSetting) as DebugSetting.BaseUrlDebugSetting.Value?
        return value?.url ?: baseUrlProduction
    }

    /**
     * The environment that GetSelectedBaseUrlUsecase classifies: the chosen option of the base-URL
     * setting. A stored URL that is none of the options (the backend stand-in on this machine)
     * keeps the setting's default environment, while the Retrofits still take that URL.
     */
    fun provideSelectedEnvironmentUrl(
        baseUrlProduction: String,
        baseUrlDebugSetting: DebugSetting.BaseUrlDebugSetting,
        debugSettingsRepository: DebugSettingsRepository,
    ): String {
        // Only an unset setting returns baseUrlProduction; any stored value, even one matching no
        // option, goes on to the option lookup.
        debugSettingsRepository.get(baseUrlDebugSetting) ?: return baseUrlProduction
        return debugSettingsRepository.findOption(baseUrlDebugSetting)?.value ?: baseUrlDebugSetting.default.value
    }

    @Provides
    fun getProductionBaseUrl(): String = "https://api.delivery.example/"

    @Provides
    fun getDevBaseUrl(): String = "https://api-dev.delivery.example"

    @Provides
    fun getStableBaseUrl(): String = "https://api-stable.delivery.example"

    @Provides
    fun provideGsonConverterFactory(gson: Gson): Converter.Factory {
        return GsonConverterFactory.create(gson)
    }

    @Provides
    fun provideDatadogEventListenerFactory(): DatadogEventListener.Factory = DatadogEventListener.Factory()

    /**
     * Shares the host map with TracingInterceptor, so both trace the same hosts; traceSamplingRate
     * is a percentage, and 100F samples every matching request.
     */
    @Provides
    fun provideDatadogInterceptor(tracedHosts: TracedHosts): DatadogInterceptor {
        return DatadogInterceptor(
            tracedHosts.hosts,
            traceSamplingRate = 100F,
        )
    }

    /**
     * Retrofit.create returns a proxy whose calls resolve paths against the injected Retrofit's
     * base URL and run on its client; the other API providers follow the same pattern.
     */
    @Provides
    fun provideLogisticsBillingApi(retrofit: Retrofit): LogisticsBillingApi {
        return retrofit.create(LogisticsBillingApi::class.java)
    }

    @Provides
    fun provideLogisticsCouriersApi(retrofit: Retrofit): LogisticsCouriersApi {
        return retrofit.create(LogisticsCouriersApi::class.java)
    }

    @Provides
    fun provideCourierOrdersApi(retrofit: Retrofit): CourierOrdersApi {
        return retrofit.create(CourierOrdersApi::class.java)
    }

    @Provides
    fun provideCourierServiceApi(retrofit: Retrofit): CourierServiceApi {
        return retrofit.create(CourierServiceApi::class.java)
    }

    @Provides
    fun provideLogisticsPhotoApi(retrofit: Retrofit): LogisticsPhotoApi {
        return retrofit.create(LogisticsPhotoApi::class.java)
    }

    /**
     * All four timeouts take timeoutMilliseconds, and OkHttp reads 0 as no limit. callTimeout
     * bounds the whole call, retries and redirects included, while the others bound single
     * connect, read or write steps.
     */
    @Provides
    fun provideAuthenticatedOkHttpClient(
        debugBackendConfig: DebugFeatureFlags,
        datadogInterceptor: DatadogInterceptor,
        tracingInterceptor: TracingInterceptor,
        datadogEventListenerFactory: DatadogEventListener.Factory,
        authRequestInterceptor: AuthRequestInterceptor,
        authAuthenticator: AuthAuthenticator,
        analyticsNetworkInterceptor: RequestIdInterceptor,
        userAgentInterceptor: UserAgentInterceptor,
        acceptLanguageInterceptor: AcceptLanguageInterceptor,
        timeoutMilliseconds: Long,
    ): OkHttpClient {
        val b = OkHttpClient.Builder()
        // Added first, the debug interceptors are outermost: they see each request before later
        // interceptors change it, and each response after them.
        debugBackendConfig.interceptors.forEach { interceptor -> b.addInterceptor(interceptor) }
        // Application interceptors run in the order they are added (debug, Datadog, auth, user
        // agent, accept language), wherever the network interceptors sit in this chain. Tracing
        // and then request-id run as network interceptors, once a connection exists. The
        // authenticator answers a 401 with a retried request, or with null to stop.
        return b.addInterceptor(datadogInterceptor)
            .eventListenerFactory(datadogEventListenerFactory)
            .addNetworkInterceptor(tracingInterceptor)
            .addInterceptor(authRequestInterceptor)
            .authenticator(authAuthenticator)
            .addNetworkInterceptor(analyticsNetworkInterceptor)
            .addInterceptor(userAgentInterceptor)
            .addInterceptor(acceptLanguageInterceptor)
            .connectTimeout(timeoutMilliseconds, TimeUnit.MILLISECONDS)
            .readTimeout(timeoutMilliseconds, TimeUnit.MILLISECONDS)
            .writeTimeout(timeoutMilliseconds, TimeUnit.MILLISECONDS)
            .callTimeout(timeoutMilliseconds, TimeUnit.MILLISECONDS)
            .build()
    }

    /**
     * Retrofit.baseUrl throws IllegalArgumentException when the URL has a path that does not end
     * in a slash, so a debug URL with a path needs its trailing slash.
     */
    @Provides
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        converterFactory: Converter.Factory,
        baseUrl: String,
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient).addConverterFactory(converterFactory)
            .build()
    }

    @Provides
    fun provideNetworkRetrofit(
        okHttpClient: OkHttpClient,
        baseUrl: String,
        gson: Gson,
    ): Retrofit = createRetrofit(okHttpClient, baseUrl, gson)

    /**
     * The Long becomes timeoutMilliseconds for each client. It is read when a client is built, so
     * a change reaches only clients built later.
     */
    @Provides
    fun provideNetworkTimeout(getNetworkTimeoutUsecase: NetworkTimeoutProvider) =
        getNetworkTimeoutUsecase.getNetworkRequestTimeoutMillis()

    @Provides
    fun provideTracingInterceptor(tracedHosts: TracedHosts): TracingInterceptor {
        return TracingInterceptor(tracedHosts.hosts, traceSamplingRate = 100F)
    }

    /**
     * Maps each of the three backend hosts to W3C trace-context headers only; requests to hosts
     * missing here get no trace headers from either interceptor.
     */
    @Provides
    fun provideTracedHosts(): TracedHosts {
        return TracedHosts(
            listOf(
                "api.delivery.example",
                "api-stable.delivery.example",
                "api-dev.delivery.example",
            ).associateWith { setOf(TracingHeaderType.TRACECONTEXT) },
        )
    }

    @Provides
    fun provideTranslateApi(retrofit: Retrofit): TranslateApi {
        return retrofit.create(TranslateApi::class.java)
    }

    /**
     * Matches the chain above but drops the auth interceptor and authenticator, so OkHttp's
     * default authenticator hands a 401 response back to the caller untouched.
     */
    @Provides
    fun provideOkHttpClient(
        debugBackendConfig: DebugFeatureFlags,
        datadogInterceptor: DatadogInterceptor,
        tracingInterceptor: TracingInterceptor,
        datadogEventListenerFactory: DatadogEventListener.Factory,
        analyticsNetworkInterceptor: RequestIdInterceptor,
        userAgentInterceptor: UserAgentInterceptor,
        acceptLanguageInterceptor: AcceptLanguageInterceptor,
        timeoutMilliseconds: Long,
    ): OkHttpClient {
        val b = OkHttpClient.Builder()
        debugBackendConfig.interceptors.forEach { interceptor -> b.addInterceptor(interceptor) }
        return b
            .addInterceptor(datadogInterceptor)
            .eventListenerFactory(datadogEventListenerFactory)
            .addNetworkInterceptor(tracingInterceptor)
            .addNetworkInterceptor(analyticsNetworkInterceptor)
            .addInterceptor(userAgentInterceptor)
            .addInterceptor(acceptLanguageInterceptor)
            .connectTimeout(timeoutMilliseconds, TimeUnit.MILLISECONDS)
            .readTimeout(timeoutMilliseconds, TimeUnit.MILLISECONDS)
            .writeTimeout(timeoutMilliseconds, TimeUnit.MILLISECONDS)
            .callTimeout(timeoutMilliseconds, TimeUnit.MILLISECONDS)
            .build()
    }

    /**
     * Same construction as provideRetrofit; the injected client decides whether auth is applied.
     */
    @Provides
    fun provideRetrofitWithoutAuth(okHttpClient: OkHttpClient, converterFactory: Converter.Factory, baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .build()
    }
}
