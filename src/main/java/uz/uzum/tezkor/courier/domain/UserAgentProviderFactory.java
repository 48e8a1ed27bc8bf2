/*
 * Supplies UserAgentProvider, built from the AppVersionProvider its provider yields. The
 * dependency is typed as AppVersionProvider, not the AppVersionProviderImpl that
 * AppVersionProviderFactory returns.
 */
package uz.uzum.tezkor.courier.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserAgentProviderFactory implements Factory<UserAgentProvider> {
  private final Provider<AppVersionProvider> appVersionProvider;

  public UserAgentProviderFactory(Provider<AppVersionProvider> appVersionProvider) {
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public UserAgentProvider get() {
    // The version provider is resolved on each call, and a new UserAgentProvider is built every
    // time.
    return provideUserAgentProvider(appVersionProvider.get());
  }

  public static UserAgentProviderFactory create(Provider<AppVersionProvider> appVersionProvider) {
    return new UserAgentProviderFactory(appVersionProvider);
  }

  // Calls the constructor directly with the given provider object; there is no null check.
  public static UserAgentProvider provideUserAgentProvider(AppVersionProvider appVersionProvider) {
    return new UserAgentProvider(appVersionProvider);
  }
}
