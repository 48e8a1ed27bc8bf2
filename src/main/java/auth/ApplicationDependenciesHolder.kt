package auth

import android.content.Context
import retrofit2.Retrofit
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink

/** What the application graph hands the auth plugin. */
interface ApplicationDependenciesHolder {
    val context: Context
    val retrofit: Retrofit
    val authConfig: ActivityDependenciesHolder
    val analyticsReporter: AnalyticsEventSink
}
