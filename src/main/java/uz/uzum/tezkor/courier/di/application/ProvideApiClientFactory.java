/*
 * Supplies ApplicationDependenciesHolder by asking AuthModule.provideAuthDependencies to combine
 * four inputs: a Context, a Retrofit, an ActivityDependenciesHolder and an AnalyticsEventSink. A
 * get() call resolves the four providers and hands the values, with the module, to the static
 * provideAuthDependencies wrapper, provideApiClient, which rejects a null result. The factory
 * stores no result, so every get() repeats the lookups and the module call.
 */
package uz.uzum.tezkor.courier.di.application;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import auth.ActivityDependenciesHolder;
import auth.ApplicationDependenciesHolder;
import retrofit2.Retrofit;
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideApiClientFactory implements Factory<ApplicationDependenciesHolder> {
  private final AuthModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Retrofit> retrofitProvider;

  // Yields the ActivityDependenciesHolder that reaches the module as its idProvider argument.
  private final Provider<ActivityDependenciesHolder> interceptorProvider;

  private final Provider<AnalyticsEventSink> analyticsProvider;

  public ProvideApiClientFactory(AuthModule module, Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider, Provider<ActivityDependenciesHolder> interceptorProvider,
      Provider<AnalyticsEventSink> analyticsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
    this.interceptorProvider = interceptorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ApplicationDependenciesHolder get() {
    // Java evaluates arguments left to right, so the context, Retrofit, holder and analytics sink
    // are fetched in that order. A provider that throws stops the call before the module runs.
    return provideApiClient(module, contextProvider.get(), retrofitProvider.get(), interceptorProvider.get(), analyticsProvider.get());
  }

  public static ProvideApiClientFactory create(AuthModule module, Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<ActivityDependenciesHolder> interceptorProvider,
      Provider<AnalyticsEventSink> analyticsProvider) {
    return new ProvideApiClientFactory(module, contextProvider, retrofitProvider, interceptorProvider, analyticsProvider);
  }

  // Static, so a caller that already holds resolved values can skip the providers. A null from
  // provideAuthDependencies throws NullPointerException through checkNotNullFromProvides.
  public static ApplicationDependenciesHolder provideApiClient(AuthModule instance, Context context,
      Retrofit retrofit, ActivityDependenciesHolder idProvider, AnalyticsEventSink analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthDependencies(context, retrofit, idProvider, analytics));
  }
}
