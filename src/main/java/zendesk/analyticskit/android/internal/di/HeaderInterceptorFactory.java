/*
 * Builds the HeaderInterceptor by passing a HeaderSource to the network module's
 * createHeaderInterceptor. get() pulls the source from its provider on every call and caches
 * nothing; in the component, DoubleCheck wraps this factory, so the interceptor is built once and
 * the source is pulled once.
 */
package zendesk.analyticskit.android.internal.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import headers.HeaderSource;

import inject.Provider;

import zendesk.okhttp.HeaderInterceptor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HeaderInterceptorFactory implements Factory<HeaderInterceptor> {
  private final AnalyticsKitNetworkModule module;

  private final Provider<HeaderSource> sourceProvider;

  public HeaderInterceptorFactory(AnalyticsKitNetworkModule module,
      Provider<HeaderSource> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  public static HeaderInterceptorFactory create(AnalyticsKitNetworkModule module,
      Provider<HeaderSource> sourceProvider) {
    return new HeaderInterceptorFactory(module, sourceProvider);
  }

  public static HeaderInterceptor provideHeaderInterceptor(AnalyticsKitNetworkModule instance,
      HeaderSource source) {
    // A null interceptor makes checkNotNullFromProvides throw a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.createHeaderInterceptor(source));
  }

  @Override
  public HeaderInterceptor get() {
    return provideHeaderInterceptor(module, sourceProvider.get());
  }
}
