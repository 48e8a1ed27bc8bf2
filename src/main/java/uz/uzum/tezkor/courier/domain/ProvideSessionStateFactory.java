/*
 * Supplies NetworkTimeoutProvider, built from the ConfigReader its provider yields. The factory's
 * session-state name does not match its product; the code only constructs NetworkTimeoutProvider.
 */
package uz.uzum.tezkor.courier.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.courier.home.ConfigReader;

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
public final class ProvideSessionStateFactory implements Factory<NetworkTimeoutProvider> {
  private final Provider<ConfigReader> configReaderProvider;

  public ProvideSessionStateFactory(Provider<ConfigReader> configReaderProvider) {
    this.configReaderProvider = configReaderProvider;
  }

  @Override
  public NetworkTimeoutProvider get() {
    // The reader is resolved on each call, and a new NetworkTimeoutProvider is returned every
    // time.
    return provideSessionState(configReaderProvider.get());
  }

  public static ProvideSessionStateFactory create(Provider<ConfigReader> configReaderProvider) {
    return new ProvideSessionStateFactory(configReaderProvider);
  }

  // Calls the constructor directly with the given reader; there is no module and no null check.
  public static NetworkTimeoutProvider provideSessionState(ConfigReader configReader) {
    return new NetworkTimeoutProvider(configReader);
  }
}
