/*
 * Maps the analytics sink type to FirebaseRudderAnalytics and builds the RudderStack client
 * through RudderStackClientProvider; neither method is scoped, so createRudderClient runs on every
 * request for a RudderClient.
 */
package uz.uzum.tezkor.courier.di.application

import com.rudderstack.android.sdk.core.RudderClient
import dagger.Module
import dagger.Provides
import uz.uzum.tezkor.courier.FirebaseRudderAnalytics
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.analytics.RudderStackClientProvider

@Module
internal class AnalyticsModule {
	@Provides
	fun bindAnalyticsReporter(
		impl: FirebaseRudderAnalytics
	): AnalyticsEventSink = impl

	@Provides
	fun provideRudderStackClient(
		rudderStackInitializer: RudderStackClientProvider
	): RudderClient {
		return rudderStackInitializer.createRudderClient()
	}
}
