/*
 * Supplies the HttpLoggingInterceptor straight from the network module, with no other
 * dependencies, so it is the simplest factory in this graph.
 */
package zendesk.analyticskit.android.internal.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final AnalyticsKitNetworkModule module;

  public LoggingInterceptorFactory(AnalyticsKitNetworkModule module) {
    this.module = module;
  }

  public static LoggingInterceptorFactory create(AnalyticsKitNetworkModule module) {
    return new LoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor(
      AnalyticsKitNetworkModule instance) {
    // A null result from createLoggingInterceptor makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createLoggingInterceptor());
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Every call reaches createLoggingInterceptor; the component wraps this factory in
    // DoubleCheck, so there the call happens once.
    return provideLoggingInterceptor(module);
  }
}
