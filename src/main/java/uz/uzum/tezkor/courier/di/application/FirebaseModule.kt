/*
 * Hands out the Firebase Analytics and Crashlytics instances: analytics needs the application
 * Context from the component factory, while Crashlytics comes from its default instance.
 */
package uz.uzum.tezkor.courier.di.application

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.Module
import dagger.Provides

@Module
internal class FirebaseModule {
	@Provides
	fun provideFirebaseAnalytics(
		applicationContext: Context
	): FirebaseAnalytics {
		return FirebaseAnalytics.getInstance(applicationContext)
	}

	@Provides
	fun provideCrashlytics(): FirebaseCrashlytics {
		return FirebaseCrashlytics.getInstance()
	}
}
