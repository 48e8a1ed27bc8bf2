/*
 * Dagger module that creates a Retrofit-backed a_2 and builds an analytics client that sends
 * page-view events, configured by the messaging settings' analytics settings.
 */
package app.evravel

import android.content.Context
import app.analytics.AnalyticsClient
import app.analytics.EventSenderFactory
import app.analytics.PageViewEventType
import app.messaging.MessagingSettings
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import zendesk.android.internal.frontendevents.a_2

@Module
class EvraVelModule {
    @Provides
    fun provideEvraVelApi(retrofit: Retrofit): a_2 = retrofit.create(a_2::class.java)

    /**
     * Each call asks the factory for a client tagged with the page-view qualifier, so it is sent
     * alongside other analytics clients without being mixed up with them.
     */
    @Provides
    fun providePageViewSender(
        context: Context,
        messagingSettings: MessagingSettings,
    ): AnalyticsClient =
        EventSenderFactory.create(
            tag = PageViewEventQualifier,
            context = context,
            pageViewEventType = PageViewEventType.pageView,
            analyticsSettings = messagingSettings.analyticsSettings,
        )

    @Module
    interface Bindings

    companion object {
        private const val PageViewEventQualifier = "pageviews"
    }
}
