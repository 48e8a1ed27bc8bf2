/*
 * Everything the host must supply to the OTP component: networking, context, SMS retrieval, the
 * completion callback, token refresh and storage, and configuration.
 */
package uz.uzum.tezkor.otp.di

import android.content.Context
import app.resources6.SmsRetrieverController
import retrofit2.Retrofit

interface OTPScreenDependencies {
    fun getRetrofit(): Retrofit

    fun getContext(): Context

    fun getTelemetry(): SmsRetrieverController

    fun getNavigator(): OTPCompletionListener

    fun getTokenRefresher(): TokenRefresher

    fun getOtpConfig(): OTPConfig

    fun getTokenStorage(): TokenStorage
}
