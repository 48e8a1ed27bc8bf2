/*
 * Supplies the File used as the HTTP cache directory by asking the network module for it from an
 * Android Context. get() takes the context from its provider on every call, and the static
 * provideCacheDir serves callers that already hold a context.
 */
package zendesk.analyticskit.android.internal.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import inject.Provider;

import java.io.File;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CacheDirFactory implements Factory<File> {
  private final AnalyticsKitNetworkModule module;

  private final Provider<Context> contextProvider;

  public CacheDirFactory(AnalyticsKitNetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static CacheDirFactory create(AnalyticsKitNetworkModule module,
      Provider<Context> contextProvider) {
    return new CacheDirFactory(module, contextProvider);
  }

  public static File provideCacheDir(AnalyticsKitNetworkModule instance,
      Context context) {
    // If getCacheDirectory returns null, checkNotNullFromProvides throws a NullPointerException;
    // this line does not check whether the directory exists.
    return Preconditions.checkNotNullFromProvides(instance.getCacheDirectory(context));
  }

  @Override
  public File get() {
    return provideCacheDir(module, contextProvider.get());
  }
}
