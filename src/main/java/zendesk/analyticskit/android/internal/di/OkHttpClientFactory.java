/*
 * Builds the OkHttpClient from three parts: a logging interceptor, a header interceptor and a
 * cache directory. The network module's createOkHttpClient puts them together. get() pulls each
 * part from its own provider and passes them, with the module, to the static provideOkHttpClient.
 * The factory caches nothing; in the component the three part providers are each wrapped in
 * DoubleCheck, so every client built there shares the same parts.
 */
package zendesk.analyticskit.android.internal.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import inject.Provider;

import java.io.File;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import zendesk.okhttp.HeaderInterceptor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final AnalyticsKitNetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  /**
   * This provider supplies the File that is passed as the cacheDir argument of createOkHttpClient.
   */
  private final Provider<File> cacheDirProvider;

  public OkHttpClientFactory(AnalyticsKitNetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<File> cacheDirProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.cacheDirProvider = cacheDirProvider;
  }

  public static OkHttpClientFactory create(AnalyticsKitNetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<File> cacheDirProvider) {
    return new OkHttpClientFactory(module, loggingInterceptorProvider, headerInterceptorProvider, cacheDirProvider);
  }

  public static OkHttpClient provideOkHttpClient(AnalyticsKitNetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor, HeaderInterceptor headerInterceptor, File cacheDir) {
    // A null client from the module makes checkNotNullFromProvides throw a NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.createOkHttpClient(loggingInterceptor, headerInterceptor, cacheDir));
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated from left to right, so the parts are pulled in the order logging
    // interceptor, header interceptor, cache directory, the same order as the parameters of
    // provideOkHttpClient.
    return provideOkHttpClient(module, loggingInterceptorProvider.get(), headerInterceptorProvider.get(), cacheDirProvider.get());
  }
}
