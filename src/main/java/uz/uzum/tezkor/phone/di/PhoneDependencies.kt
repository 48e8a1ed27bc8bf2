/*
 * Everything the phone feature takes from its host: the context, configs, navigators, Retrofit and
 * an SMS retriever controller.
 */
package uz.uzum.tezkor.phone.di

import android.content.Context
import retrofit2.Retrofit
import app.resources6.SmsRetrieverController

interface PhoneDependencies {
    val context: Context
    val analytics: SmsRetrieverController
    val configs: PhoneConfigs
    val navigator: PhoneNavigator
    val otpNavigator: OtpNavigator
    val retrofit: Retrofit
}
