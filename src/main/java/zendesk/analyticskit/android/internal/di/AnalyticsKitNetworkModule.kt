/*
 * Builds the HTTP stack behind AnalyticsService: a JSON converter, header and logging
 * interceptors, a disk cache, an OkHttpClient and a Retrofit instance. The methods hold no state
 * and chain through their arguments. The cache directory and both interceptors feed
 * createOkHttpClient. That client and the converter feed createRetrofit, whose result feeds
 * createApiService.
 */
package zendesk.analyticskit.android.internal.di

import android.content.Context
import android.os.Build
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Module
import java.io.File
import kotlinx.serialization.json.Json
import locale.HeaderSource
import okhttp3.Cache
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import zendesk.analyticskit.android.internal.data.AnalyticsService
import zendesk.logger.Logger
import zendesk.okhttp.HeaderInterceptor

@Module
internal class AnalyticsKitNetworkModule {

    fun createConverterFactory(json: Json): Converter.Factory {
        return json.asConverterFactory("application/json".toMediaType())
    }

    fun createApiService(retrofit: Retrofit): AnalyticsService {
        return retrofit.create(AnalyticsService::class.java)
    }

    fun getCacheDirectory(context: Context): File {
        return File(context.cacheDir, "zendesk.analyticskit.android")
    }

    /**
     * Each header value is a suspend lambda rather than a fixed string. Accept-Language comes from
     * the locale's language tag, for example "en-US".
     */
    fun createHeaderInterceptor(localeProvider: HeaderSource): HeaderInterceptor {
        return HeaderInterceptor(
            mapOf(
                "Accept" to suspend { "application/json" },
                "Content-Type" to suspend {
                    "application/json"
                },
                "Accept-Language" to suspend { localeProvider.getLocale().toLanguageTag() },
                "User-Agent" to suspend {
                    // On a device whose release string is "13", this yields "Zendesk-SDK/1.11.0
                    // Android/13 Variant/Messaging".
                    String.format(
                        "Zendesk-SDK/%s Android/%s Variant/Messaging",
                        "1.11.0",
                        Build.VERSION.RELEASE
                    )
                },
                "X-Zendesk-Client" to suspend {
                    "mobile/android/sdk/messaging"
                },
                "X-Zendesk-Client-Version" to suspend { "1.11.0" },
            )
        )
    }

    fun createLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor {
            Logger.f(TAG, it)
        }.apply {
            // With level NONE nothing reaches Logger.f, so the Authorization redaction only
            // matters if the level is raised.
            level = HttpLoggingInterceptor.Level.NONE
            redactHeader("Authorization")
        }
    }

    fun createOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        headerInterceptor: HeaderInterceptor,
        cacheDir: File
    ): OkHttpClient {
        // OkHttp runs application interceptors in the order they are added. The logging
        // interceptor therefore sees each request before HeaderInterceptor changes it.
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor(headerInterceptor)
            .cache(
                Cache(
                    directory = cacheDir,
                    // 20 MiB
                    maxSize = 20L * 1024L * 1024L
                )
            )
            .build()

        return okHttpClient
    }

    /**
     * Provides the Retrofit client.
     */
    fun createRetrofit(
        baseUrl: String,
        okHttpClient: OkHttpClient,
        converterFactory: Converter.Factory
    ): Retrofit {
        // Retrofit.Builder.baseUrl throws IllegalArgumentException unless the URL ends in "/".
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .build()

        return retrofit
    }

    companion object {
        private const val TAG = "HttpLoggingInterceptor"
    }
}
